package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Main-thread task (kind 0): starts the activity class over the given activity; a null class
 * starts nothing.
 */
public final class StartActivityTask implements Runnable {
    public final Activity activity;
    public final Class<?> activityClass;
    public final byte kind;

    public StartActivityTask(Activity activity, Class<?> activityClass, byte kind) {
        this.activity = activity;
        this.activityClass = activityClass;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activityClass != null) {
            activity.startActivity(new Intent(activity, activityClass));
        }
    }
}
