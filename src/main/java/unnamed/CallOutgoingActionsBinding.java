package unnamed;

import android.view.View;

/** Binding of layout/call_outgoing_actions: the root only. */
public final class CallOutgoingActionsBinding extends ViewDataBinding {
    public CallOutgoingActionsBinding(View root) {
        super(0, root, null);
    }
}
