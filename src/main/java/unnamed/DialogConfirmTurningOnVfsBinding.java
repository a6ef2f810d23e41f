package unnamed;

import android.view.View;

/** Binding of layout/dialog_confirm_turning_on_vfs: the root only. */
public final class DialogConfirmTurningOnVfsBinding extends ViewDataBinding {
    public DialogConfirmTurningOnVfsBinding(View root) {
        super(0, root, null);
    }
}
