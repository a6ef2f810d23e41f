package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout/chat_conversation_send_area_disabled_unsecured_warning, built by the mapper from its mapped views. */
public final class ChatConversationSendAreaDisabledUnsecuredWarningBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ChatConversationSendAreaDisabledUnsecuredWarningBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
