package unnamed;

import android.view.View;

/** Binding of layout/meeting_popup_menu: the root only. */
public final class MeetingPopupMenuBinding extends ViewDataBinding {
    public MeetingPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
