package unnamed;

import android.view.View;

/** Binding of layout/call_ended_actions: the root only. */
public final class CallEndedActionsBinding extends ViewDataBinding {
    public CallEndedActionsBinding(View root) {
        super(0, root, null);
    }
}
