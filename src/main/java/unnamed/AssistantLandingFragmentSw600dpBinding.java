package unnamed;

import android.view.View;

/** Binding of layout-sw600dp/assistant_landing_fragment: the root only. */
public final class AssistantLandingFragmentSw600dpBinding extends ViewDataBinding {
    public AssistantLandingFragmentSw600dpBinding(View root) {
        super(0, root, null);
    }
}
