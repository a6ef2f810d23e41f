/*
 * Holds the four text views of the history long-press menu, each handed in by the caller and kept
 * as given. The binding declares no variables, and component goes to the superclass.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/history_list_long_press_menu, built by the mapper from its mapped views. */
public final class HistoryListLongPressMenuBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final AppCompatTextView firstItem;
    public final AppCompatTextView fourthItem;
    public final AppCompatTextView secondItem;
    public final AppCompatTextView thirdItem;

    /**
     * The arguments run first, fourth, second, third, so callers must pass the views in this
     * order.
     */
    public HistoryListLongPressMenuBinding(Object component, View root, AppCompatTextView firstItem, AppCompatTextView fourthItem, AppCompatTextView secondItem, AppCompatTextView thirdItem) {
        super(0, root, component);
        this.firstItem = firstItem;
        this.fourthItem = fourthItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
}
