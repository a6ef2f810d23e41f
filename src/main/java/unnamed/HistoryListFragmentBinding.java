package unnamed;

import android.view.View;

/** Binding of layout/history_list_fragment: the root only. */
public final class HistoryListFragmentBinding extends ViewDataBinding {
    public HistoryListFragmentBinding(View root) {
        super(0, root, null);
    }
}
