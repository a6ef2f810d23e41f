package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_fragment: the root only. */
public final class ChatConversationFragmentBinding extends ad4 {
    public ChatConversationFragmentBinding(View root) {
        super(0, root, null);
    }
}
