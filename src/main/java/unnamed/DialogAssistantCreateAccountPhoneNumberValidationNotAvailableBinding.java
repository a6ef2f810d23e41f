/*
 * Wraps the root view of the validation-not-available dialog; no view is looked up and no click
 * listener is set.
 */
package unnamed;

import android.view.View;

/** Binding of layout/dialog_assistant_create_account_phone_number_validation_not_available: the root only. */
public final class DialogAssistantCreateAccountPhoneNumberValidationNotAvailableBinding extends ViewDataBinding {
    public DialogAssistantCreateAccountPhoneNumberValidationNotAvailableBinding(View root) {
        super(0, root, null);
    }
}
