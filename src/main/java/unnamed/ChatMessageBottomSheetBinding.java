/*
 * Holds the sheet's tab strip and list, taken from the array that mapBindings fills for the root.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** Binding of layout/chat_message_bottom_sheet: the sheet's tabs and its list. */
public final class ChatMessageBottomSheetBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final RecyclerView list;

    public ChatMessageBottomSheetBinding(View root) {
        // Asks for three slots; slot 0 is not read here, and slots 1 and 2 are cast below.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private ChatMessageBottomSheetBinding(View root, Object[] views) {
        super(0, root, null);
        tabs = (TabLayout) views[1];
        list = (RecyclerView) views[2];
    }
}
