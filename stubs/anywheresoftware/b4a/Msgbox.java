// Stand-in for the B4A runtime's Msgbox: keeps the message box on screen so that it can be closed.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    public static Dialog visible;

    public static void dismiss(boolean closing) {
        if (visible != null)
            visible.dismiss();
        visible = null;
    }
}
