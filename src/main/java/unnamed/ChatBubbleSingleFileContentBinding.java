package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_single_file_content: the root only. */
public final class ChatBubbleSingleFileContentBinding extends ViewDataBinding {
    public ChatBubbleSingleFileContentBinding(View root) {
        super(0, root, null);
    }
}
