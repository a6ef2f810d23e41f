package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_popup_menu: the root only. */
public final class ChatConversationPopupMenuBinding extends ViewDataBinding {
    public ChatConversationPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
