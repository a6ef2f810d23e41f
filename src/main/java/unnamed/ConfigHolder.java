package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

/**
 * Trace.isTagEnabled(long), looked up once; null where the platform hides it.
 */
public final class ConfigHolder {
    public static final Method traceMethod = find();

    private ConfigHolder() {
    }

    private static Method find() {
        try {
            return Trace.class.getMethod("isTagEnabled", long.class);
        } catch (Throwable e) {
            return null;
        }
    }
}
