package unnamed;

import android.view.View;

/** Binding of layout-land/call_outgoing_fragment: the same views as the portrait layout's. */
public final class CallOutgoingFragmentLandBinding extends CallOutgoingFragmentBinding {
    public CallOutgoingFragmentLandBinding(View root) {
        super(root);
    }
}
