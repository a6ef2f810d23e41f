package unnamed;

import android.view.View;

/** Binding of layout/meeting_schedule_fragment: the root only. */
public final class MeetingScheduleFragmentBinding extends ad4 {
    public MeetingScheduleFragmentBinding(View root) {
        super(0, root, null);
    }
}
