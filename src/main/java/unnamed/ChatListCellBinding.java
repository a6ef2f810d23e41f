package unnamed;

import android.view.View;
import android.widget.TextView;

import one.mytel.softphone.R;

/** Binding of layout/chat_list_cell: a conversation's row, its title, last message and unread count. */
public final class ChatListCellBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView lastMessage;
    public final TextView unreadCount;

    public ChatListCellBinding(View root) {
        super(0, root, null);
        title = root.findViewById(R.id.chat_list_cell_title);
        lastMessage = root.findViewById(R.id.chat_list_cell_last_message);
        unreadCount = root.findViewById(R.id.chat_list_cell_unread_count);
    }
}
