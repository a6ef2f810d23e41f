package unnamed;

import android.view.View;

/** Binding of layout-land/contacts_list_fragment: the root only. */
public final class ContactsListFragmentLandBinding extends ViewDataBinding {
    public ContactsListFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
