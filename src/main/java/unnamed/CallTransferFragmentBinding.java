package unnamed;

import android.view.View;

/** Binding of layout/call_transfer_fragment: the root only. */
public final class CallTransferFragmentBinding extends ViewDataBinding {
    public CallTransferFragmentBinding(View root) {
        super(0, root, null);
    }
}
