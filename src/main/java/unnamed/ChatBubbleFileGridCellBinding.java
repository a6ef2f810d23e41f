package unnamed;

import android.view.View;

/** Binding of layout/chat_bubble_file_grid_cell: the root only. */
public final class ChatBubbleFileGridCellBinding extends ViewDataBinding {
    public ChatBubbleFileGridCellBinding(View root) {
        super(0, root, null);
    }
}
