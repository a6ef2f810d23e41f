package unnamed;

import android.view.View;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;
import org.linphone.ui.assistant.fragment.ThirdPartySipAccountWarningFragment;

/**
 * The third-party SIP warning screen's actions: kind 2 (accept) goes on to the login screen in
 * the same container, kind 3 (cancel) goes back. Kinds 0 and 1 (terms, privacy policy) have no
 * body in the first commit, nor their addresses; the assistant's issue supplies them.
 */
public final class WarningClickAction implements View.OnClickListener {
    public final ThirdPartySipAccountWarningFragment fragment;
    public final byte kind;

    public WarningClickAction(ThirdPartySipAccountWarningFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                int containerId = ((View) fragment.requireView().getParent()).getId();
                fragment.getParentFragmentManager()
                        .beginTransaction()
                        .replace(containerId, new ThirdPartySipAccountLoginFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            }
            case 3:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
    }
}
