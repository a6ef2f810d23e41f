package unnamed;

import android.view.View;

/** Binding of layout/call_incoming_actions_screen_locked: the root only. */
public final class CallIncomingActionsScreenLockedBinding extends ad4 {
    public CallIncomingActionsScreenLockedBinding(View root) {
        super(0, root, null);
    }
}
