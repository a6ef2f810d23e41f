package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_register_fragment: the same inputs as the default layout. */
public final class AssistantRegisterFragmentSw600dpBinding extends AssistantRegisterFragmentBinding {
    public AssistantRegisterFragmentSw600dpBinding(View root) {
        super(root);
    }
}
