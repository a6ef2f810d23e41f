package unnamed;

import android.view.View;

/** Binding of layout/dialog_update_available: the root only. */
public final class DialogUpdateAvailableBinding extends ad4 {
    public DialogUpdateAvailableBinding(View root) {
        super(0, root, null);
    }
}
