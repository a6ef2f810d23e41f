package unnamed;

import android.view.View;

/** Binding of layout/call_active_fragment: the root only. */
public final class CallActiveFragmentBinding extends ViewDataBinding {
    public CallActiveFragmentBinding(View root) {
        super(0, root, null);
    }
}
