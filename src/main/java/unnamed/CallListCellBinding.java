package unnamed;

import android.view.View;

/** Binding of layout/call_list_cell: the root only. */
public final class CallListCellBinding extends ViewDataBinding {
    public CallListCellBinding(View root) {
        super(0, root, null);
    }
}
