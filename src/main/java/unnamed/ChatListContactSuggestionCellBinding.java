package unnamed;

import android.view.View;

/** Binding of layout/chat_list_contact_suggestion_cell: the root only. */
public final class ChatListContactSuggestionCellBinding extends ViewDataBinding {
    public ChatListContactSuggestionCellBinding(View root) {
        super(0, root, null);
    }
}
