package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A condition that decides whether the automatic theme is in night mode, and re-applies the
 * theme when one of the broadcasts it listens for arrives.
 */
public abstract class AutoNightModeManager {
    public final ThemeDelegate themeDelegate;
    public BroadcastReceiver receiver;

    public AutoNightModeManager(ThemeDelegate themeDelegate) {
        this.themeDelegate = themeDelegate;
    }

    public abstract IntentFilter createIntentFilter();

    /** Returns 2 for night and 1 for day. */
    public abstract int computeNightMode();

    public abstract void onStateChanged();

    /** Registers for the condition's broadcasts, replacing an earlier registration. */
    public final void setup(Context context) {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                onStateChanged();
            }
        };
        context.registerReceiver(receiver, createIntentFilter());
    }
}
