package com.dormetec.hindichristiansongs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does, in Robolectric (its host here), and prints the app's log and
 * each view on screen. Not one of the tests: run it with mvn test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Launches main and runs the main looper until its first layout and activity_create have run. */
    static ActivityController<main> launch() {
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        // A plain idle would skip posts delayed by up to 100 ms, and setup alone leaves
        // activity_create queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    /** The app's log: what main and the ad stand-ins wrote. */
    static java.util.List<String> log() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            if (item.tag.equals("B4A") || item.tag.equals("AdStandIn"))
                lines.add(item.msg);
        return lines;
    }

    /**
     * Returns the solid colour of a ColorDrawable, a GradientDrawable's default colour, or the
     * current state of a container such as StateListDrawable. Null or any other drawable gives 0.
     */
    static int color(Drawable background) {
        if (background instanceof ColorDrawable)
            return ((ColorDrawable) background).getColor();
        if (background instanceof GradientDrawable)
            return ((GradientDrawable) background).getColor().getDefaultColor();
        return background instanceof DrawableContainer ? color(background.getCurrent()) : 0;
    }

    @Test
    public void start() {
        ViewGroup screen = launch().get().layout;
        log().forEach(System.out::println);
        for (int i = 0; i < screen.getChildCount(); i++) {
            View view = screen.getChildAt(i);
            // View.NO_ID is -1, so views without an id show their class name instead.
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
            System.out.printf("%-20s at %4d,%4d size %4dx%4d background #%08X%s%n", name, view.getLeft(), view.getTop(),
                    view.getWidth(), view.getHeight(), color(view.getBackground()),
                    view instanceof TextView ? " text \"" + ((TextView) view).getText() + "\"" : "");
        }
    }
}
