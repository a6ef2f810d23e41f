package unnamed;

import android.view.View;

/** Binding of layout/meeting_schedule_fragment: the root only. */
public final class MeetingScheduleFragmentBinding extends ViewDataBinding {
    public MeetingScheduleFragmentBinding(View root) {
        super(0, root, null);
    }
}
