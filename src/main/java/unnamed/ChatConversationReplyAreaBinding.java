package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_reply_area: the root only. */
public final class ChatConversationReplyAreaBinding extends ad4 {
    public ConversationViewModel viewModel;

    public ChatConversationReplyAreaBinding(View root) {
        super(0, root, null);
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
