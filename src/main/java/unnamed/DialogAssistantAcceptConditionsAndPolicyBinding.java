/*
 * Wraps the accept-conditions dialog's root view as a binding, adding no fields, listeners or
 * variables.
 */
package unnamed;

import android.view.View;

/** Binding of layout/dialog_assistant_accept_conditions_and_policy: the root only. */
public final class DialogAssistantAcceptConditionsAndPolicyBinding extends ViewDataBinding {
    public DialogAssistantAcceptConditionsAndPolicyBinding(View root) {
        super(0, root, null);
    }
}
