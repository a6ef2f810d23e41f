package unnamed;

import kotlin.Unit;

import org.linphone.core.tools.Log;

/**
 * The view model of an account's profile screens. The secure mode is kept per account in the
 * config, as `[app] <identity>_interop_mode`.
 */
public class AccountProfileViewModel extends BaseViewModel {
    /** true while the account uses the default secure mode, false for the interop mode. */
    public final ObservableValue<Boolean> modeState = new ObservableValue<>();

    private String identity;

    /** Shows the secure mode of the account with this identity. */
    public void load(String identity) {
        this.identity = identity;
        EventBus.get().postOnCoreThread(core -> {
            modeState.postValue(!core.getConfig().getBool("app", identity + "_interop_mode", false));
            return Unit.INSTANCE;
        });
    }

    /** Puts the account in the default mode (true) or the interop mode (false). */
    public void selectMode(boolean defaultMode) {
        if (identity == null || Boolean.valueOf(defaultMode).equals(modeState.getValue())) {
            return;
        }
        modeState.setValue(defaultMode);
        String key = identity + "_interop_mode";
        EventBus.get().postOnCoreThread(core -> {
            core.getConfig().setBool("app", key, !defaultMode);
            Log.i("[Account Profile ViewModel] Secure mode of [" + identity + "] is now " + (defaultMode ? "default" : "interop"));
            return Unit.INSTANCE;
        });
    }
}
