package unnamed;

import android.view.View;

/** Binding of layout/dialog_update_available: the root only. */
public final class DialogUpdateAvailableBinding extends ViewDataBinding {
    public DialogUpdateAvailableBinding(View root) {
        super(0, root, null);
    }
}
