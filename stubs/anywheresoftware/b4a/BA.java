// Stand-in for the B4A runtime's BA: raises a module's events by running its static subs
// (`_name`) by reflection, and holds the context and layout that the other stand-ins use.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static String packageName;
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        final HashMap<String, Method> subs = new HashMap<>();
        boolean paused;
        Exception lastException;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        BA.packageName = packageName;
        applicationContext = context.getApplicationContext();
    }

    public void loadHtSubs(Class<?> module) {
        for (Method m : module.getDeclaredMethods())
            if (m.getName().startsWith("_"))
                sharedProcessBA.subs.put(m.getName().substring(1).toLowerCase(cul), m);
    }

    public boolean subExists(String sub) {
        return sharedProcessBA.subs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        Method sub = sharedProcessBA.subs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        if (sharedProcessBA.paused && !allowDuringPause)
            return null;
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** No library registers hooks here. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    /** No activity is started for a result here. */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(int number) {
        return Integer.toString(number);
    }

    /** No debugger shell runs here. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** Returns the bytes as text; nothing is decoded. */
    public static String __b(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
