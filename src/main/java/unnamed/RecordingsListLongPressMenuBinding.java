/*
 * Holds the three text views of the recordings long-press menu and passes the root view and
 * component up to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/recordings_list_long_press_menu, built by the mapper from its mapped views. */
public final class RecordingsListLongPressMenuBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final AppCompatTextView thirdItem;
    public final AppCompatTextView secondItem;
    public final AppCompatTextView firstItem;

    /**
     * Parameters arrive third, second, first, so a caller that swaps them binds the wrong rows.
     */
    public RecordingsListLongPressMenuBinding(Object component, View root, AppCompatTextView thirdItem, AppCompatTextView secondItem, AppCompatTextView firstItem) {
        super(0, root, component);
        this.thirdItem = thirdItem;
        this.secondItem = secondItem;
        this.firstItem = firstItem;
    }
}
