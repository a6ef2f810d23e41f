package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Binding of layout/chat_conversation_record_voice_message_area: shown while a voice message is
 * recorded, with the buttons that stop the recording (it can then be sent) and cancel it.
 */
public final class ChatConversationRecordVoiceMessageAreaBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public final ImageView cancelButton;
    public final Button stopButton;
    public ConversationViewModel viewModel;

    public ChatConversationRecordVoiceMessageAreaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    private ChatConversationRecordVoiceMessageAreaBinding(View root, Object[] views) {
        super(0, root, null);
        label = (AppCompatTextView) views[1];
        cancelButton = (ImageView) views[2];
        stopButton = (Button) views[3];
        stopButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.stopVoiceMessageRecording();
            }
        });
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
