package unnamed;

import android.view.View;

/** Binding of layout/meeting_participant_list_cell: the root only. */
public final class MeetingParticipantListCellBinding extends ViewDataBinding {
    public MeetingParticipantListCellBinding(View root) {
        super(0, root, null);
    }
}
