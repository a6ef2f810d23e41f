package unnamed;

import android.view.View;

/** Binding of layout/call_incoming_actions_screen_locked: the root only. */
public final class CallIncomingActionsScreenLockedBinding extends ViewDataBinding {
    public CallIncomingActionsScreenLockedBinding(View root) {
        super(0, root, null);
    }
}
