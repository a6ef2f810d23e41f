package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated by reflection before API 28: once the old instance is
 * destroyed without having been stopped, it stops it, so that its state gets saved.
 */
public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity whose relaunch is under way, set on the main thread. */
    public Object currentlyRecreatingToken;
    private Activity activity;
    private final int recordHash;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreationCallbacks(Activity activity) {
        this.activity = activity;
        this.recordHash = activity.hashCode();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (destroyed && !stopQueued && !started && queueStop(activity)) {
            stopQueued = true;
            currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    /** Posts the old instance's stop when the paused activity is the one being recreated. */
    private boolean queueStop(Activity paused) {
        try {
            Object token = RecreateHelper.tokenField.get(paused);
            if (token != currentlyRecreatingToken || paused.hashCode() != recordHash) {
                return false;
            }
            Object activityThread = RecreateHelper.activityThreadField.get(paused);
            RecreateHelper.mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (RecreateHelper.performStopMethod != null) {
                        RecreateHelper.performStopMethod.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStopLegacyMethod.invoke(activityThread, token, false);
                    }
                } catch (Throwable e) {
                    // the old instance is left as the framework has it
                }
            });
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
