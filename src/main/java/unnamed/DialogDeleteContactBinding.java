package unnamed;

import android.view.View;

/** Binding of layout/dialog_delete_contact: the root only. */
public final class DialogDeleteContactBinding extends ViewDataBinding {
    public DialogDeleteContactBinding(View root) {
        super(0, root, null);
    }
}
