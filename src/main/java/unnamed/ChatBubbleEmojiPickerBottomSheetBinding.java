package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_emoji_picker_bottom_sheet: the root only. */
public final class ChatBubbleEmojiPickerBottomSheetBinding extends ViewDataBinding {
    public ChatBubbleEmojiPickerBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
