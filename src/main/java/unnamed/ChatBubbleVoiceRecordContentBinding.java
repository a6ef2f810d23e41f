package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_voice_record_content: the root only. */
public final class ChatBubbleVoiceRecordContentBinding extends ViewDataBinding {
    public ChatBubbleVoiceRecordContentBinding(View root) {
        super(0, root, null);
    }
}
