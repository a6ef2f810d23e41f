package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;

/**
 * Binding of layout/chat_conversation_attachments_area: the files waiting to be sent and the button
 * that removes them.
 */
public final class ChatConversationAttachmentsAreaBinding extends ViewDataBinding {
    public final AppCompatTextView filesText;
    public final ImageView clearButton;
    public ConversationViewModel viewModel;
    private boolean dirty;

    public ChatConversationAttachmentsAreaBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ChatConversationAttachmentsAreaBinding(View root, Object[] views) {
        super(1, root, null);
        filesText = (AppCompatTextView) views[1];
        clearButton = (ImageView) views[2];
        clearButton.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.clearAttachments();
            }
        });
    }

    /** The conversation view model the including chat_conversation_send_area binding passes down. */
    public void setViewModel(ConversationViewModel viewModel) {
        this.viewModel = viewModel;
        v(0, viewModel != null ? viewModel.attachments : null);
        dirty = true;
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
        ArrayList<Object> files = viewModel != null ? viewModel.attachments.getValue() : null;
        filesText.setText(files == null ? "" : TextUtils.join("\n", files));
    }

    /** Runs this area's own pass; the including binding calls it from its own. */
    @Override
    public void f() {
        if (i()) {
            e();
        }
    }
}
