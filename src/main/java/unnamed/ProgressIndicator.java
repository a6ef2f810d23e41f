package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar shown for at least minShowTime once shown, through its show and hide runnables.
 */
public class ProgressIndicator extends ProgressBar {
    public final ProgressRunnable showRunnable = new ProgressRunnable(this, true);
    public final ProgressRunnable hideRunnable = new ProgressRunnable(this, false);
    /** Uptime (ms) at which the indicator was last shown. */
    public long showStartTime = -1L;
    public long minShowTime = 500L;

    public ProgressIndicator(Context context) {
        super(context);
    }
}
