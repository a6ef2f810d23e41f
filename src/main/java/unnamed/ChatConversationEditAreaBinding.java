package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/chat_conversation_edit_area: its label and the button that cancels the edit. */
public final class ChatConversationEditAreaBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public final ImageView cancelButton;
    public ConversationViewModel viewModel;

    public ChatConversationEditAreaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ChatConversationEditAreaBinding(View root, Object[] views) {
        super(0, root, null);
        label = (AppCompatTextView) views[1];
        cancelButton = (ImageView) views[2];
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The cancel button's listener. */
    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }
}
