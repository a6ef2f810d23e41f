package unnamed;

import android.view.View;

/** Binding of layout/meeting_fragment: the root only. */
public final class MeetingFragmentBinding extends ViewDataBinding {
    public MeetingFragmentBinding(View root) {
        super(0, root, null);
    }
}
