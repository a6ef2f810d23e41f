package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

/**
 * Binding of layout/chat_conversation_reply_area: the text of the message being answered and the
 * button that cancels the reply.
 */
public final class ChatConversationReplyAreaBinding extends ViewDataBinding {
    public final AppCompatTextView replyText;
    public final ImageView cancelButton;
    public ConversationViewModel viewModel;
    private boolean dirty;

    public ChatConversationReplyAreaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ChatConversationReplyAreaBinding(View root, Object[] views) {
        super(1, root, null);
        replyText = (AppCompatTextView) views[1];
        cancelButton = (ImageView) views[2];
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        v(0, viewModel != null ? viewModel.replyText : null);
        dirty = true;
    }

    /** The cancel button's listener. */
    public void setReplyListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    @Override
    public boolean n(int localFieldId, int fieldId, Object object) {
        dirty = true;
        return true;
    }

    @Override
    public boolean i() {
        return dirty;
    }

    @Override
    public void e() {
        dirty = false;
        String text = viewModel != null ? viewModel.replyText.getValue() : null;
        replyText.setText(replyText.getContext().getString(R.string.conversation_replying, text == null ? "" : text));
    }

    /** Runs this area's own pass; the including binding calls it from its own. */
    @Override
    public void f() {
        if (i()) {
            e();
        }
    }
}
