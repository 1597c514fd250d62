// Stand-in for the DateUtils library's code module: the app uses none of its members.
package b4a.example;

public class dateutils {
    public static String _process_globals() throws Exception {
        return "";
    }
}
