package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_register_fragment: the root only. */
public final class AssistantRegisterFragmentSw600dpBinding extends ad4 {
    public AssistantRegisterFragmentSw600dpBinding(View root) {
        super(0, root, null);
    }
}
