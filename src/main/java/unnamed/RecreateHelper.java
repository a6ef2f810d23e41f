/*
 * Resolves the hidden ActivityThread class, two Activity fields and three ActivityThread methods
 * by reflection once, at class load, and makes each accessible. Any lookup that throws leaves its
 * field null. RecreationCallbacks reads the token and main thread off an activity and invokes a
 * stop method through these.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The hidden framework members an activity recreation needs before API 28, looked up once by
 * reflection; each is null where this Android lacks it.
 */
public final class RecreateHelper {
    /**
     * Uses the main looper, so work posted here runs on the UI thread, where activity lifecycle
     * calls belong.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Declared before the method fields because static initializers run in text order and
     * findMethod reads this field; moved lower, every method field would be null.
     */
    public static final Class<?> activityThreadClass = findClass();
    public static final Field activityThreadField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    /**
     * RecreationCallbacks uses this three-argument stop when it is found and falls back to the
     * two-argument one.
     */
    public static final Method performStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
        ? findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
            Configuration.class, Configuration.class, boolean.class, boolean.class)
        : null;

    private RecreateHelper() {
    }

    private static Class<?> findClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
