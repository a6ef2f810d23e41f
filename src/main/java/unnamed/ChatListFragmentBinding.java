package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import one.mytel.softphone.R;

/** Binding of layout/chat_list_fragment: the root, the conversations and the button that starts one. */
public class ChatListFragmentBinding extends ViewDataBinding {
    /** Opens the start-chat keypad. */
    public final View newConversationButton;
    public final RecyclerView conversationsList;

    public ChatListFragmentBinding(View root) {
        super(0, root, null);
        newConversationButton = root.findViewById(R.id.new_conversation_button);
        conversationsList = root.findViewById(R.id.conversations_list);
    }
}
