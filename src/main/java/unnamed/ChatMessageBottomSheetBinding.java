package unnamed;

import android.view.View;

/** Binding of layout/chat_message_bottom_sheet: the root only. */
public final class ChatMessageBottomSheetBinding extends ad4 {
    /** The sheet's tabs; mapped with the conversation screen. */
    public com.google.android.material.tabs.TabLayout tabs;

    public ChatMessageBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
