/*
 * Turns the done key of the login screen's password field into a login submission and leaves other
 * keyboard actions to the field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * The keyboard action of the login screen's password field (kind 1): "done" submits the login.
 */
public final class EditorAction implements TextView.OnEditorActionListener {
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public EditorAction(ThirdPartySipAccountLoginFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves the action unhandled, so the system's default handling
            // applies.
            return false;
        }
        fragment.getViewModel().submitLogin();
        // True marks the done action as consumed.
        return true;
    }
}
