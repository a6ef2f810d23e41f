package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/dialog_start_chat, built by the mapper from its mapped views. */
public final class DialogStartChatBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    /** Starts the conversation (slot 17). */
    public final AppCompatTextView primaryButton;
    /** Closes the dialog (slot 18). */
    public final AppCompatTextView secondaryButton;
    /** The "0" key, whose long press types "+" (slot 14). */
    public final AppCompatTextView longPressKey;
    /** Erases; a long press clears (slot 16). */
    public final AppCompatTextView editKey;
    public final AppCompatEditText numberInput;

    public DialogStartChatBinding(Object component, View root, AppCompatTextView view17, AppCompatTextView view18, AppCompatTextView view14, AppCompatTextView view16, AppCompatEditText view2) {
        super(0, root, component);
        this.primaryButton = view17;
        this.secondaryButton = view18;
        this.longPressKey = view14;
        this.editKey = view16;
        this.numberInput = view2;
    }
}
