package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/dialog_start_chat, built by the mapper from its mapped views. */
public final class DialogStartChatBinding extends ad4 {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    public DialogStartChatBinding(Object component, View root, AppCompatTextView view17, AppCompatTextView view18, AppCompatTextView view14, AppCompatTextView view16, AppCompatEditText view2) {
        super(0, root, component);
    }
}
