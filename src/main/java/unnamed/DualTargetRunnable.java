package unnamed;

import android.app.Application;

/**
 * Two small jobs on two targets: kind 1 tells RecreationCallbacks (first) the token being
 * recreated (second); kind 2 unregisters callbacks (second) from the Application (first).
 */
public final class DualTargetRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DualTargetRunnable(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
