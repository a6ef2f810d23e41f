package unnamed;

import android.view.View;

/** Binding of layout/history_call_list_cell: the root only. */
public final class HistoryCallListCellBinding extends ViewDataBinding {
    public HistoryCallListCellBinding(View root) {
        super(0, root, null);
    }
}
