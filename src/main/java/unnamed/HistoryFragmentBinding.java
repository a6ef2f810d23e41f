package unnamed;

import android.view.View;

/** Binding of layout/history_fragment: the root only. */
public final class HistoryFragmentBinding extends ViewDataBinding {
    public HistoryFragmentBinding(View root) {
        super(0, root, null);
    }
}
