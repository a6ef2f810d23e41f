package unnamed;

import android.view.View;

/** Binding of layout/dialog_call_confirm_transfer: the root only. */
public final class DialogCallConfirmTransferBinding extends ViewDataBinding {
    public DialogCallConfirmTransferBinding(View root) {
        super(0, root, null);
    }
}
