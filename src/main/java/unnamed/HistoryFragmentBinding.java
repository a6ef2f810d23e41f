package unnamed;

import android.view.View;

/** Binding of layout/history_fragment: the root only. */
public final class HistoryFragmentBinding extends ad4 {
    public HistoryFragmentBinding(View root) {
        super(0, root, null);
    }
}
