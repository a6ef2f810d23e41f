package unnamed;

import android.view.View;

/** Binding of layout/history_list_contact_suggestion_cell: the root only. */
public final class HistoryListContactSuggestionCellBinding extends ViewDataBinding {
    public HistoryListContactSuggestionCellBinding(View root) {
        super(0, root, null);
    }
}
