/*
 * Wraps the confirm-phone-number dialog's root view as a binding; no child view is looked up or
 * stored.
 */
package unnamed;

import android.view.View;

/** Binding of layout/dialog_assistant_create_account_confirm_phone_number: the root only. */
public final class DialogAssistantCreateAccountConfirmPhoneNumberBinding extends ViewDataBinding {
    public DialogAssistantCreateAccountConfirmPhoneNumberBinding(View root) {
        super(0, root, null);
    }
}
