package unnamed;

import android.view.View;

/** Binding of layout/meeting_waiting_room_fragment: the root only. */
public final class MeetingWaitingRoomFragmentBinding extends ViewDataBinding {
    public MeetingWaitingRoomFragmentBinding(View root) {
        super(0, root, null);
    }
}
