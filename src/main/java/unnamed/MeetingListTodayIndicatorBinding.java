package unnamed;

import android.view.View;

/** Binding of layout/meeting_list_today_indicator: the root only. */
public final class MeetingListTodayIndicatorBinding extends ad4 {
    public MeetingListTodayIndicatorBinding(View root) {
        super(0, root, null);
    }
}
