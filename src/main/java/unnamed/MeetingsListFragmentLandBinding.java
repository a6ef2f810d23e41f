package unnamed;

import android.view.View;

/** Binding of layout-land/meetings_list_fragment: the root only. */
public final class MeetingsListFragmentLandBinding extends ViewDataBinding {
    public MeetingsListFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
