package unnamed;

import android.view.View;

/** Binding of layout/assistant_landing_fragment: the root only. */
public final class AssistantLandingFragmentBinding extends ViewDataBinding {
    public AssistantLandingFragmentBinding(View root) {
        super(0, root, null);
    }
}
