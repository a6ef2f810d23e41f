package unnamed;

import android.view.View;

/** Binding of layout/meeting_schedule_participant_list_cell: the root only. */
public final class MeetingScheduleParticipantListCellBinding extends ViewDataBinding {
    public MeetingScheduleParticipantListCellBinding(View root) {
        super(0, root, null);
    }
}
