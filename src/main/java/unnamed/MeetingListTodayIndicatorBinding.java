package unnamed;

import android.view.View;

/** Binding of layout/meeting_list_today_indicator: the root only. */
public final class MeetingListTodayIndicatorBinding extends ViewDataBinding {
    public MeetingListTodayIndicatorBinding(View root) {
        super(0, root, null);
    }
}
