package unnamed;

import android.view.View;

/** Binding of layout/toast: the root only. */
public final class ToastBinding extends ad4 {
    public ToastBinding(View root) {
        super(0, root, null);
    }
}
