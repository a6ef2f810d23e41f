package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

import org.linphone.core.Core;
import org.linphone.ui.main.MainActivity;

/**
 * Core-thread step of the one-time background-access hint (kind 23): once the new account is in
 * the core, the main thread marks the hint seen and shows it (CompletionCallback kind 6).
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
        EventBus.get().postOnMainThread(() -> new CompletionCallback(activity, preferences, (byte) 6).invoke());
        return Unit.INSTANCE;
    }
}
