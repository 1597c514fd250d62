// Stand-in for the B4A runtime's ActivityWrapper: the activity's BALayout, into which layout
// files are loaded.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    private final BA ba;

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    /** No debugger shell runs here. */
    public void reinitializeForShell(BA ba, String name) {
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    /**
     * Inflates res/layout/name.xml into the activity and binds each view to the activity's field
     * _name of the view's id, and its clicks to the sub name_click.
     */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String layout, BA ba) throws Exception {
        // Inflates an Android XML layout resource here, whereas B4A's LoadLayout loads a designer
        // .bal file.
        android.content.res.Resources res = ba.context.getResources();
        int first = getObject().getChildCount();
        LayoutInflater.from(ba.context).inflate(res.getIdentifier(layout, "layout", ba.context.getPackageName()), getObject(), true);
        for (int i = first; i < getObject().getChildCount(); i++) {
            View view = getObject().getChildAt(i);
            String name = res.getResourceEntryName(view.getId());
            ((ViewWrapper<View>) ba.activity.getClass().getField("_" + name).get(ba.activity)).innerInitialize(ba, name, view);
        }
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }
}
