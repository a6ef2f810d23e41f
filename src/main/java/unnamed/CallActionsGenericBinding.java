package unnamed;

import android.view.View;

/** Binding of layout/call_actions_generic: the root only. */
public final class CallActionsGenericBinding extends ViewDataBinding {
    public CallActionsGenericBinding(View root) {
        super(0, root, null);
    }
}
