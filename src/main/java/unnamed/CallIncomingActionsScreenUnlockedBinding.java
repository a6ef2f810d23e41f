package unnamed;

import android.view.View;

/** Binding of layout/call_incoming_actions_screen_unlocked: the root only. */
public final class CallIncomingActionsScreenUnlockedBinding extends ViewDataBinding {
    public CallIncomingActionsScreenUnlockedBinding(View root) {
        super(0, root, null);
    }
}
