/*
 * Checks main's home screen after a Robolectric launch: the colours of the background, the title
 * bar and its shadow, the title text, the placement of the icon, the gradient and both buttons, a
 * grey shadow view under each button, and the startup log. Colours are read through Launch.color,
 * which also looks inside state-list drawables.
 */
package com.dormetec.hindichristiansongs;

import static com.dormetec.hindichristiansongs.Launch.color;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void showsTheHomeScreenFromTheSettingFile() {
        main activity = Launch.launch().get();
        assertEquals(Color.parseColor("#F5F5F5"), color(activity.layout.getBackground()));
        assertEquals(Color.parseColor("#1A237E"), color(activity._pnltitlebar.getObject().getBackground()));
        assertEquals(Color.parseColor("#000051"), color(activity._pnltitlebar_shadow.getObject().getBackground()));
        assertEquals("Song Collection", activity._lbltitle.getObject().getText().toString());
        assertEquals(Color.WHITE, activity._lbltitle.getObject().getCurrentTextColor());

        View icon = activity._imgicon.getObject();
        // The icon is centred across the layout: with a layout 480 wide and an icon 200 wide, left
        // must be 140, since 2 × 140 + 200 = 480.
        assertEquals(activity.layout.getWidth(), 2 * icon.getLeft() + icon.getWidth());
        View gradient = activity._imggradient.getObject();
        // The gradient's top edge lies strictly inside the icon's vertical span, so the two
        // overlap.
        assertTrue(gradient.getTop() > icon.getTop() && gradient.getTop() < icon.getBottom());
        // Height is half the width under integer division: a width of 301 needs a height of 150.
        assertEquals(gradient.getWidth() / 2, gradient.getHeight());

        Button start = activity._btnstart.getObject(), moreApps = activity._btnmoreapps.getObject();
        assertEquals("Start", start.getText().toString());
        assertEquals("More Apps", moreApps.getText().toString());
        assertTrue(start.getBottom() <= moreApps.getTop());
        assertEquals(20f, start.getTextSize(), 0f);
        assertEquals(16f, moreApps.getTextSize(), 0f);
        assertEquals(Color.WHITE, start.getCurrentTextColor());
        // Each button needs exactly one shadow: a #9E9E9E view with the button's left and width, 2
        // pixels lower, and earlier in child order so it is drawn beneath the button.
        for (Button button : new Button[] {start, moreApps}) {
            int shadows = 0;
            for (int i = 0; i < activity.layout.indexOfChild(button); i++) {
                View child = activity.layout.getChildAt(i);
                if (child.getTop() == button.getTop() + 2 && child.getLeft() == button.getLeft()
                        && child.getWidth() == button.getWidth() && color(child.getBackground()) == Color.parseColor("#9E9E9E"))
                    shadows++;
            }
            assertEquals(1, shadows);
        }
        // Joining with newlines puts the whole log in the failure message and makes the last check
        // require the two StartApp lines to be adjacent.
        String log = String.join("\n", Launch.log());
        assertTrue(log, log.contains("** Activity (main) Create, isFirst = ") && log.contains("** Activity (main) Resume **")
                && log.contains("Show StartApp as Default\nStartApp showAd"));
    }
}
