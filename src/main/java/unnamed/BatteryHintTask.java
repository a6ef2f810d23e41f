package unnamed;

import android.content.SharedPreferences;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Core;
import org.linphone.ui.main.MainActivity;

/**
 * Core-thread step of the one-time background-access hint (kind 23): once the new account is in
 * the core, the main thread marks the hint seen and shows it under the main screen.
 */
public final class BatteryHintTask implements Consumer3 {
    public final MainActivity activity;
    public final SharedPreferences preferences;
    public final byte kind;

    public BatteryHintTask(MainActivity activity, SharedPreferences preferences, byte kind) {
        this.activity = activity;
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Core core = (Core) value;
        if (core.getAccountList().length == 0) {
            return Unit.INSTANCE;
        }
        EventBus.get().postOnMainThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            preferences.edit().putBoolean("mytel_background_access_hint_seen", true).apply();
            Snackbar.make(activity.binding.getRoot(), R.string.mytel_ux_background_prompt, Snackbar.LENGTH_LONG).show();
        });
        return Unit.INSTANCE;
    }
}
