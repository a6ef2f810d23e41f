package unnamed;

import android.view.View;

/** Binding of layout/history_popup_menu: the root only. */
public final class HistoryPopupMenuBinding extends ViewDataBinding {
    public HistoryPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
