/*
 * Sets a ProgressIndicator visible or invisible when run. A show run also stamps showStartTime
 * with the uptime clock, which is what minShowTime is measured from.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Shows or hides a progress indicator; showing records when it was shown.
 */
public final class ProgressRunnable implements Runnable {
    private final ProgressIndicator indicator;
    private final boolean show;

    public ProgressRunnable(ProgressIndicator indicator, boolean show) {
        this.indicator = indicator;
        this.show = show;
    }

    @Override
    public void run() {
        if (show) {
            indicator.showStartTime = SystemClock.uptimeMillis();
            indicator.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the bar's space in the layout.
            indicator.setVisibility(View.INVISIBLE);
        }
    }
}
