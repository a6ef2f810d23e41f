package unnamed;

import android.os.Trace;

/**
 * Trace calls that exist from API 29.
 */
public final class TraceCompat29 {
    private TraceCompat29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
