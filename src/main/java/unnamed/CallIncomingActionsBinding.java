package unnamed;

import android.view.View;

/** Binding of layout/call_incoming_actions: the root only. */
public final class CallIncomingActionsBinding extends ViewDataBinding {
    public CallIncomingActionsBinding(View root) {
        super(0, root, null);
    }
}
