package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Computes the current window metrics of an activity (c) or of any UI or application context (f).
 */
public interface WindowMetricsSource {
    WindowMetricsInfo c(Activity activity, DensityCompatHelper helper);

    WindowMetricsInfo f(Context context, DensityCompatHelper helper);
}
