// Stand-in for the HttpUtils2 library's service module: the app uses none of its members.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() throws Exception {
        return "";
    }
}
