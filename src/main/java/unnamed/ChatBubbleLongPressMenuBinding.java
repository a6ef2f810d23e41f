package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_long_press_menu: the root only. */
public final class ChatBubbleLongPressMenuBinding extends ViewDataBinding {
    public ChatBubbleLongPressMenuBinding(View root) {
        super(0, root, null);
    }
}
