package unnamed;

import android.view.View;

/** Binding of layout-land/call_outgoing_fragment: the root only. */
public final class CallOutgoingFragmentLandBinding extends ad4 {
    public CallOutgoingFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
