package unnamed;

import android.view.View;

/** Binding of layout/empty_fragment, built by the mapper from its mapped views. */
public final class EmptyFragmentBinding extends ViewDataBinding {
    public long dirtyFlags;

    public EmptyFragmentBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
