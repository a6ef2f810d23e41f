package unnamed;

import android.view.View;

/** Binding of layout/dialog_pre_dial_edit: the root only. */
public final class DialogPreDialEditBinding extends ViewDataBinding {
    public DialogPreDialEditBinding(View root) {
        super(0, root, null);
    }
}
