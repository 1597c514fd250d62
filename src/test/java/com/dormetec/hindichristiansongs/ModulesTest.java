/*
 * Robolectric tests of what main's buttons and back key start, and of its buttons' pressed colour.
 * Each test launches main afresh and inspects the intents that Robolectric records instead of
 * running them; only the start test builds the screen that was started. The back test also reads
 * the static fields of the two cp_ modules, which change as main handles the key.
 */
package com.dormetec.hindichristiansongs;

import static com.dormetec.hindichristiansongs.Launch.color;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    /**
     * Clicks the button and returns the class name of the next recorded activity start; each read
     * removes that start from the queue, so successive calls each see their own click.
     */
    private static String clickAndGetStarted(main activity, Button button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startButtonOpensMerlneak() {
        main activity = Launch.launch().get();
        activity._btnstart.getObject().performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Builds merlneak from the exact intent main recorded and runs it to resumed, so its
        // onResume sets mostCurrent.
        merlneak screen = Robolectric.buildActivity(merlneak.class, started).setup().get();
        assertEquals(screen, merlneak.mostCurrent);
    }

    @Test
    public void foodAndReaderButtonsOpenTheirScreens() {
        main activity = Launch.launch().get();
        assertEquals(food.class.getName(), clickAndGetStarted(activity, activity._foodbutton.getObject()));
        assertEquals(bookreader.class.getName(), clickAndGetStarted(activity, activity._readerbutton.getObject()));
    }

    @Test
    public void moreAppsOpensTheStoreElseTheWebPage() {
        main activity = Launch.launch().get();
        activity._btnmoreapps.getObject().performClick();
        // Robolectric is not checking activities yet, so the store URI starts even though nothing
        // is registered to handle it.
        assertEquals("market://search?q=pub:SongCollection", shadowOf(activity).getNextStartedActivity().getDataString());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/developer?id=SongCollection"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With checking on, an intent that no registered activity handles fails to start; the
        // store intent now fails, and only the registered web page can be started.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity._btnmoreapps.getObject().performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void firstBackStartsTheExitServiceSecondClosesMain() {
        main activity = Launch.launch().get();
        ShadowApplication app = shadowOf(activity.getApplication());
        // The launch already started a service; taking it here leaves the queue for the one that
        // the back key starts.
        assertNotNull(app.getNextStartedService());
        assertFalse(cp_firststart_loy._isexit);
        // A key other than back is not consumed.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Runs anything the back handling posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(cp_firststart_loy.class.getName(), app.getNextStartedService().getComponent().getClassName());
        assertTrue(cp_firststart_loy._isexit);
        // The first back sets the exit flag and both modules' _adtoshow to 1, yet main keeps
        // running.
        assertEquals(1, cp_firststart_loy._adtoshow);
        assertEquals(1, cp_test_loy._adtoshow);
        assertFalse(activity.isFinishing());

        // A second back finishes main.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsTakeTheButtonColourAndThePressedColourWhilePressed() {
        main activity = Launch.launch().get();
        for (Button button : new Button[] {activity._btnstart.getObject(), activity._btnmoreapps.getObject()}) {
            // Launch.color follows the StateListDrawable to its current drawable, so setPressed
            // switches the colour it reads from #3949AB to #7986CB.
            assertEquals(Color.parseColor("#3949AB"), color(button.getBackground()));
            button.setPressed(true);
            assertEquals(Color.parseColor("#7986CB"), color(button.getBackground()));
        }
    }
}
