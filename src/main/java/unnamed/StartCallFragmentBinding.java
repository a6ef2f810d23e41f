package unnamed;

import android.view.View;

/** Binding of layout/start_call_fragment: the root only. */
public final class StartCallFragmentBinding extends ViewDataBinding {
    public StartCallFragmentBinding(View root) {
        super(0, root, null);
    }
}
