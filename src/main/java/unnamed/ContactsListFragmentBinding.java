package unnamed;

import android.view.View;

/** Binding of layout/contacts_list_fragment: the root only. */
public final class ContactsListFragmentBinding extends ViewDataBinding {
    public ContactsListFragmentBinding(View root) {
        super(0, root, null);
    }
}
