package unnamed;

import android.view.View;

/** Binding of layout/meetings_list_fragment: the root only. */
public final class MeetingsListFragmentBinding extends ViewDataBinding {
    public MeetingsListFragmentBinding(View root) {
        super(0, root, null);
    }
}
