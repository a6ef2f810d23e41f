package unnamed;

import android.view.View;

/** Binding of layout/dialog_open_plain_text: the root only. */
public final class DialogOpenPlainTextBinding extends ViewDataBinding {
    public DialogOpenPlainTextBinding(View root) {
        super(0, root, null);
    }
}
