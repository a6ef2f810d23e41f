package unnamed;

import android.view.View;

/** Binding of layout/call_outgoing_fragment: the root only. */
public final class CallOutgoingFragmentBinding extends ad4 {
    public CallOutgoingFragmentBinding(View root) {
        super(0, root, null);
    }
}
