package unnamed;

import androidx.activity.OnBackPressedCallback;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * The login screen's back handling (kind 13): while enabled, back cancels the login in progress.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public BackPressedCallback(ThirdPartySipAccountLoginFragment fragment, boolean enabled, byte kind) {
        super(enabled);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.getViewModel().cancelLogin();
    }
}
