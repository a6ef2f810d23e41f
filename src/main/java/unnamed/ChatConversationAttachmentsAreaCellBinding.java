package unnamed;

import android.view.View;

/** Binding of layout/chat_conversation_attachments_area_cell: the root only. */
public final class ChatConversationAttachmentsAreaCellBinding extends ViewDataBinding {
    public ChatConversationAttachmentsAreaCellBinding(View root) {
        super(0, root, null);
    }
}
