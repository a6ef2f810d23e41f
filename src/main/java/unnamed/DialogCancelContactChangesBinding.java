package unnamed;

import android.view.View;

/** Binding of layout/dialog_cancel_contact_changes: the root only. */
public final class DialogCancelContactChangesBinding extends ViewDataBinding {
    public DialogCancelContactChangesBinding(View root) {
        super(0, root, null);
    }
}
