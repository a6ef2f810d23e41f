package unnamed;

import android.view.View;

/** Binding of layout/call_conference_grid_cell: the root only. */
public final class CallConferenceGridCellBinding extends ViewDataBinding {
    public CallConferenceGridCellBinding(View root) {
        super(0, root, null);
    }
}
