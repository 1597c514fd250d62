// Stand-in for the B4A runtime's Common keywords: the members that the app calls, working on
// Android's own classes.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static float Density = 1f;

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getWidth() * percentage / 100);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (ba.vg.getHeight() * percentage / 100);
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    /**
     * The colour is ignored in this stub, unlike B4A, which shows the line in that colour in the
     * IDE's log.
     */
    public static void LogColor(String message, int color) {
        Log.i("B4A", message);
    }

    /**
     * In this stub the dialog is shown and the call returns at once, unlike B4A's Msgbox, which
     * waits until the user closes it.
     */
    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.visible = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    private static Intent intent(BA ba, Object target) {
        return target instanceof Class ? new Intent(ba.context, (Class<?>) target) : (Intent) target;
    }

    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(intent(ba, activity));
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(intent(ba, service));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    public static class File {
        public static String getDirAssets() {
            return "AssetsDir";
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static String getDirRootExternal() {
            return Environment.getExternalStorageDirectory().toString();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (dir.equals(getDirAssets()))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        public static String ReadString(String dir, String fileName) throws IOException {
            try (InputStream in = OpenInput(dir, fileName)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static boolean Exists(String dir, String fileName) {
            try {
                OpenInput(dir, fileName).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    public static class Bit {
        public static int ParseInt(String value, int radix) {
            return Integer.parseInt(value, radix);
        }
    }

    public static class Colors {
        public static final int Magenta = 0xFFFF00FF;

        public static int RGB(int r, int g, int b) {
            return android.graphics.Color.rgb(r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
    }

    public static class Typeface {
        public static android.graphics.Typeface LoadFromAssets(String fileName) {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
        }
    }

    public static class Application {
        public static String getLabelName() {
            return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
        }
    }
}
