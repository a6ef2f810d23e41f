package unnamed;

import android.view.View;

/** Binding of layout/meeting_list_cell: the root only. */
public final class MeetingListCellBinding extends ViewDataBinding {
    public MeetingListCellBinding(View root) {
        super(0, root, null);
    }
}
