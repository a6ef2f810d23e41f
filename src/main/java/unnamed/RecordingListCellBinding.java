package unnamed;

import android.view.View;

/** Binding of layout/recording_list_cell: the root only. */
public final class RecordingListCellBinding extends ViewDataBinding {
    public RecordingListCellBinding(View root) {
        super(0, root, null);
    }
}
