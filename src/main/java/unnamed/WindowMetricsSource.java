package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Computes the current window metrics of an activity or of any UI or application context.
 */
public interface WindowMetricsSource {
    WindowMetricsInfo computeCurrentWindowMetrics(Activity activity, DensityCompatHelper helper);

    WindowMetricsInfo computeCurrentWindowMetrics(Context context, DensityCompatHelper helper);
}
