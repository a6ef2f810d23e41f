package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_content_grid_cell: the root only. */
public final class ChatBubbleContentGridCellBinding extends ViewDataBinding {
    public ChatBubbleContentGridCellBinding(View root) {
        super(0, root, null);
    }
}
