package unnamed;

import android.view.View;

/** Binding of layout/meeting_edit_fragment: the root only. */
public final class MeetingEditFragmentBinding extends ViewDataBinding {
    public MeetingEditFragmentBinding(View root) {
        super(0, root, null);
    }
}
