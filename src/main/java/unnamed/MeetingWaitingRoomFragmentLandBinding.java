package unnamed;

import android.view.View;

/** Binding of layout-land/meeting_waiting_room_fragment: the root only. */
public final class MeetingWaitingRoomFragmentLandBinding extends ViewDataBinding {
    public MeetingWaitingRoomFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
