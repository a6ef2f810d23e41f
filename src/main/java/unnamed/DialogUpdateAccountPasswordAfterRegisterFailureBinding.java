/*
 * Binds a layout with no views looked up by id; the constructor passes only its root upward.
 */
package unnamed;

import android.view.View;

/** Binding of layout/dialog_update_account_password_after_register_failure: the root only. */
public final class DialogUpdateAccountPasswordAfterRegisterFailureBinding extends ViewDataBinding {
    public DialogUpdateAccountPasswordAfterRegisterFailureBinding(View root) {
        super(0, root, null);
    }
}
