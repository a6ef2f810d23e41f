package unnamed;

import android.view.View;

/** Binding of layout/call_activity: the root only. */
public final class CallActivityBinding extends ViewDataBinding {
    public CallActivityBinding(View root) {
        super(0, root, null);
    }
}
