package unnamed;

import android.view.View;

/** Binding of layout-land/history_list_fragment: the root only. */
public final class HistoryListFragmentLandBinding extends ViewDataBinding {
    public HistoryListFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
