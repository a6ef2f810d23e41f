package unnamed;

import android.view.View;

/** Binding of layout/dialog_update_account_password: the root only. */
public final class DialogUpdateAccountPasswordBinding extends ad4 {
    public DialogUpdateAccountPasswordBinding(View root) {
        super(0, root, null);
    }
}
