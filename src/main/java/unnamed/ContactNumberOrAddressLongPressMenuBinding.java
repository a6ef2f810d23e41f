/*
 * Keeps the menu's two text items as fields, passing the root and the component to the base
 * binding; the caller supplies the views.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/contact_number_or_address_long_press_menu, built by the mapper from its mapped views. */
public final class ContactNumberOrAddressLongPressMenuBinding extends ViewDataBinding {
    public long dirtyFlags;
    /**
     * Both items are stored as given; the constructor does not check them for null.
     */
    public final AppCompatTextView firstItem;
    public final AppCompatTextView secondItem;

    public ContactNumberOrAddressLongPressMenuBinding(Object component, View root, AppCompatTextView firstItem, AppCompatTextView secondItem) {
        super(0, root, component);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
    }
}
