package unnamed;

import android.os.Build;

/**
 * Gives the way an activity's current window bounds are read on this platform: its window
 * metrics from API 30, else its configuration (PlatformHelper's reading, whatever its kind).
 */
public final class BoundsHelper {
    public static final String TAG = "BoundsHelper";

    private BoundsHelper() {
    }

    public static WindowBoundsSource getInstance() {
        if (Build.VERSION.SDK_INT >= 30) {
            return activity -> activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        }
        return PlatformHelper.variantOne;
    }
}
