package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_fragment: the root only. */
public final class ChatConversationFragmentBinding extends ad4 {
    /** The message bottom sheet (delivery states, reactions); mapped with the conversation screen. */
    public ChatMessageBottomSheetBinding bottomSheet;

    public ChatConversationFragmentBinding(View root) {
        super(0, root, null);
    }
}
