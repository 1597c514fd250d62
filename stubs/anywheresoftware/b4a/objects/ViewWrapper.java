// Stand-in for the B4A runtime's ViewWrapper: a view of a BALayout, whose position and size are
// kept in its BALayout.LayoutParams.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Wraps the view; where the sub eventName_click exists, a click raises it. */
    protected void innerInitialize(final BA ba, final String eventName, T view) {
        setObject(view);
        // Only the click event is wired here, while B4A views also raise the sub name_longclick on
        // a long press, which this stub never does.
        if (ba.subExists(eventName + "_click"))
            view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public void SetLayout(int left, int top, int width, int height) {
        getObject().setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
    }

    public int getLeft() {
        return params().left;
    }

    public int getTop() {
        return params().top;
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        SetLayout(getLeft(), getTop(), width, getHeight());
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        SetLayout(getLeft(), getTop(), getWidth(), height);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public void SendToBack() {
        ViewGroup parent = (ViewGroup) getObject().getParent();
        parent.removeView(getObject());
        parent.addView(getObject(), 0);
    }
}
