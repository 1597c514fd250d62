// Stand-in for the B4A runtime's ServiceHelper. This program has no starter service.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: no starter service runs first, so the activity posts the runnable itself. */
        public static boolean startFromActivity(BA ba, Runnable afterStart, boolean fromActivity) {
            return true;
        }
    }
}
