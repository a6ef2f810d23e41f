package unnamed;

import android.view.View;

/** Binding of layout/chat_emoji_reaction_picker: the root only. */
public final class ChatEmojiReactionPickerBinding extends ViewDataBinding {
    public ChatEmojiReactionPickerBinding(View root) {
        super(0, root, null);
    }
}
