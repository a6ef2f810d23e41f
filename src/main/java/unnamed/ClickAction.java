package unnamed;

import android.view.View;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * The third-party SIP login screen's click listeners: kinds 0 and 2 go back, kind 1 drops the
 * chosen client certificate. Kinds 3, 4 (the screen's two text actions) and 5 (choosing a
 * certificate) have no body in the first commit; the assistant's issue supplies them.
 */
public final class ClickAction implements View.OnClickListener {
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public ClickAction(ThirdPartySipAccountLoginFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: {
                ThirdPartySipLoginViewModel viewModel = fragment.getViewModel();
                viewModel.identity = null;
                viewModel.clientIdentity.setValue(null);
                viewModel.clientCertificateSelected.setValue(Boolean.FALSE);
                break;
            }
            default:
                break;
        }
    }
}
