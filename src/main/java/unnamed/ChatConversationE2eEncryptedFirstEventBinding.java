package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout/chat_conversation_e2e_encrypted_first_event, built by the mapper from its mapped views. */
public final class ChatConversationE2eEncryptedFirstEventBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ChatConversationE2eEncryptedFirstEventBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
