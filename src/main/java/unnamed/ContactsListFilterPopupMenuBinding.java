package unnamed;

import android.view.View;

/** Binding of layout/contacts_list_filter_popup_menu: the root only. */
public final class ContactsListFilterPopupMenuBinding extends ViewDataBinding {
    public ContactsListFilterPopupMenuBinding(View root) {
        super(0, root, null);
    }
}
