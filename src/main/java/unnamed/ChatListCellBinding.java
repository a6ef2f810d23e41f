package unnamed;

import android.view.View;

/** Binding of layout/chat_list_cell: the root only. */
public final class ChatListCellBinding extends ad4 {
    public ChatListCellBinding(View root) {
        super(0, root, null);
    }
}
