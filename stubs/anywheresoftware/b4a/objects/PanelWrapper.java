// Stand-in for the B4A runtime's PanelWrapper.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new BALayout(ba.context));
    }
}
