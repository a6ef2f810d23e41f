package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_file_pickers: the root only. */
public final class ChatConversationFilePickersBinding extends ad4 {
    public View.OnClickListener attachListener;
    public View.OnClickListener replyListener;
    public View.OnClickListener cancelListener;

    public ChatConversationFilePickersBinding(View root) {
        super(0, root, null);
    }

    public void setAttachListener(View.OnClickListener listener) {
        this.attachListener = listener;
    }

    public void setReplyListener(View.OnClickListener listener) {
        this.replyListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }
}
