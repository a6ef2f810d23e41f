package unnamed;

import android.view.View;

/** Binding of layout/chat_message_bottom_sheet: the root only. */
public final class ChatMessageBottomSheetBinding extends ad4 {
    public ChatMessageBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
