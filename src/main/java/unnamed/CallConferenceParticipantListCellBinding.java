package unnamed;

import android.view.View;

/** Binding of layout/call_conference_participant_list_cell: the root only. */
public final class CallConferenceParticipantListCellBinding extends ViewDataBinding {
    public CallConferenceParticipantListCellBinding(View root) {
        super(0, root, null);
    }
}
