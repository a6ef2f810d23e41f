package unnamed;

import android.view.View;

/** Binding of layout/assistant_register_confirm_sms_code_fragment: the root only. */
public final class AssistantRegisterConfirmSmsCodeFragmentBinding extends ViewDataBinding {
    public AssistantRegisterConfirmSmsCodeFragmentBinding(View root) {
        super(0, root, null);
    }
}
