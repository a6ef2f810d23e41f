/*
 * Keeps the calls-list long-press menu's three text items as final fields. It passes 0 and
 * component to the superclass and writes no flags.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/calls_list_long_press_menu, built by the mapper from its mapped views. */
public final class CallsListLongPressMenuBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final AppCompatTextView thirdItem;
    public final AppCompatTextView firstItem;
    public final AppCompatTextView secondItem;

    /**
     * The parameters come third, first, second, so a caller must pass the views in that order, not
     * in menu order.
     */
    public CallsListLongPressMenuBinding(Object component, View root, AppCompatTextView thirdItem, AppCompatTextView firstItem, AppCompatTextView secondItem) {
        super(0, root, component);
        this.thirdItem = thirdItem;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
