package unnamed;

import android.view.View;

/** Binding of layout/dialog_open_export_file: the root only. */
public final class DialogOpenExportFileBinding extends ViewDataBinding {
    public DialogOpenExportFileBinding(View root) {
        super(0, root, null);
    }
}
