// Stand-in for the B4A RandomAccessFile library. An encrypted object is a 4-byte big-endian
// length N and N bytes: UTF-8 text under AES/ECB/PKCS5Padding, keyed by the first 16 bytes of the
// SHA-256 of the password.
package anywheresoftware.b4a.randomaccessfile;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RandomAccessFile {
    public long CurrentPosition;
    private java.io.RandomAccessFile file;

    public void Initialize(String dir, String fileName, boolean readOnly) throws IOException {
        file = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
        CurrentPosition = 0;
    }

    /**
     * This stub always returns a String, whereas the library returns whatever object
     * WriteEncryptedObject stored, such as a Map or List.
     */
    public Object ReadEncryptedObject(String password, long position) throws IOException, GeneralSecurityException {
        file.seek(position);
        byte[] data = new byte[file.readInt()];
        file.readFully(data);
        CurrentPosition = file.getFilePointer();
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
    }

    public void Close() throws IOException {
        file.close();
    }
}
