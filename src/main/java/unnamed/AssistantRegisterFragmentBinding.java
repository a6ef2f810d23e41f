package unnamed;

import android.view.View;

/** Binding of layout/assistant_register_fragment: the root only. */
public final class AssistantRegisterFragmentBinding extends ad4 {
    public AssistantRegisterFragmentBinding(View root) {
        super(0, root, null);
    }
}
