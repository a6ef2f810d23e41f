package unnamed;

import android.view.View;

/** Binding of layout/dialog_contact_confirm_trust_call: the root only. */
public final class DialogContactConfirmTrustCallBinding extends ad4 {
    public DialogViewModel viewModel;

    public DialogContactConfirmTrustCallBinding(View root) {
        super(0, root, null);
    }

    public void setViewModel(DialogViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
