package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_call_logs: the root only. */
public final class DialogRemoveCallLogsBinding extends ViewDataBinding {
    public DialogRemoveCallLogsBinding(View root) {
        super(0, root, null);
    }
}
