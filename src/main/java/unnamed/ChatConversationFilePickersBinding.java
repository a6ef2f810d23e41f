package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/chat_conversation_file_pickers: the button that picks a file to attach. */
public final class ChatConversationFilePickersBinding extends ad4 {
    public final AppCompatTextView pickFileButton;
    public View.OnClickListener attachListener;

    public ChatConversationFilePickersBinding(View root) {
        this(root, ad4.l(root, 2, null, null));
    }

    private ChatConversationFilePickersBinding(View root, Object[] views) {
        super(0, root, null);
        pickFileButton = (AppCompatTextView) views[1];
    }

    public void setAttachListener(View.OnClickListener listener) {
        this.attachListener = listener;
        pickFileButton.setOnClickListener(listener);
    }
}
