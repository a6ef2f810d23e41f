package unnamed;

import android.view.View;

/** Binding of layout-land/call_active_fragment: the root only. */
public final class CallActiveFragmentLandBinding extends ViewDataBinding {
    public CallActiveFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
