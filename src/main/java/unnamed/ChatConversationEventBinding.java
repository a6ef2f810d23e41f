package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_event: the root only. */
public final class ChatConversationEventBinding extends ViewDataBinding {
    public ChatConversationEventBinding(View root) {
        super(0, root, null);
    }
}
