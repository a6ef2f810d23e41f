package unnamed;

import android.view.View;

/** Binding of layout/recordings_list_fragment: the root only. */
public final class RecordingsListFragmentBinding extends ViewDataBinding {
    public RecordingsListFragmentBinding(View root) {
        super(0, root, null);
    }
}
