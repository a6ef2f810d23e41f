package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_call_log: the root only. */
public final class DialogRemoveCallLogBinding extends ViewDataBinding {
    public DialogRemoveCallLogBinding(View root) {
        super(0, root, null);
    }
}
