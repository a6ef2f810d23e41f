package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_all_call_logs: the root only. */
public final class DialogRemoveAllCallLogsBinding extends ViewDataBinding {
    public DialogRemoveAllCallLogsBinding(View root) {
        super(0, root, null);
    }
}
