package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_record_voice_message_area: the root only. */
public final class ChatConversationRecordVoiceMessageAreaBinding extends ad4 {
    public ConversationViewModel viewModel;

    public ChatConversationRecordVoiceMessageAreaBinding(View root) {
        super(0, root, null);
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
