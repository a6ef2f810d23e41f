package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout/chat_conversation_record_voice_message_area: shown while a voice message is
 * recorded, with the button that cancels the recording.
 */
public final class ChatConversationRecordVoiceMessageAreaBinding extends ad4 {
    public final AppCompatTextView label;
    public final ImageView cancelButton;
    public ConversationViewModel viewModel;

    public ChatConversationRecordVoiceMessageAreaBinding(View root) {
        this(root, ad4.l(root, 3, null, null));
    }

    private ChatConversationRecordVoiceMessageAreaBinding(View root, Object[] views) {
        super(0, root, null);
        label = (AppCompatTextView) views[1];
        cancelButton = (ImageView) views[2];
        cancelButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.cancelVoiceMessageRecording();
            }
        });
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
