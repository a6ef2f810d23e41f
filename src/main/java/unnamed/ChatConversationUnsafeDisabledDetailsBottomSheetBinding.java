package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/** Binding of layout/chat_conversation_unsafe_disabled_details_bottom_sheet, built by the mapper from its mapped views. */
public final class ChatConversationUnsafeDisabledDetailsBottomSheetBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public ChatConversationUnsafeDisabledDetailsBottomSheetBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
