/*
 * Wraps the root view of the wide-screen SMS code confirmation layout, with no bound child views
 * and no component.
 */
package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_register_confirm_sms_code_fragment: the root only. */
public final class AssistantRegisterConfirmSmsCodeFragmentSw600dpBinding extends ViewDataBinding {
    public AssistantRegisterConfirmSmsCodeFragmentSw600dpBinding(View root) {
        super(0, root, null);
    }
}
