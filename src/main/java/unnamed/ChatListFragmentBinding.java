package unnamed;

import android.view.View;

import one.mytel.softphone.R;

/** Binding of layout/chat_list_fragment: the root and the button that starts a conversation. */
public class ChatListFragmentBinding extends ad4 {
    /** Opens the start-chat keypad. */
    public final View newConversationButton;

    public ChatListFragmentBinding(View root) {
        super(0, root, null);
        newConversationButton = root.findViewById(R.id.new_conversation_button);
    }
}
