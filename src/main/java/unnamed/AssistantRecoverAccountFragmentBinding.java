package unnamed;

import android.view.View;

/** Binding of layout/assistant_recover_account_fragment: the root only. */
public final class AssistantRecoverAccountFragmentBinding extends ViewDataBinding {
    public AssistantRecoverAccountFragmentBinding(View root) {
        super(0, root, null);
    }
}
