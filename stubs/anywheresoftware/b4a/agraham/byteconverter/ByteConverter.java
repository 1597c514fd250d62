// Stand-in for the ByteConverter library: the app only creates one.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
}
