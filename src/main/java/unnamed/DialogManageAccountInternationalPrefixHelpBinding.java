/*
 * Wraps the international-prefix help dialog's root view; unlike the meeting dialogs, it sets no
 * click listeners.
 */
package unnamed;

import android.view.View;

/** Binding of layout/dialog_manage_account_international_prefix_help: the root only. */
public final class DialogManageAccountInternationalPrefixHelpBinding extends ViewDataBinding {
    public DialogManageAccountInternationalPrefixHelpBinding(View root) {
        super(0, root, null);
    }
}
