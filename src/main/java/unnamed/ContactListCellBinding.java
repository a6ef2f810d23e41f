package unnamed;

import android.view.View;

/** Binding of layout/contact_list_cell: the root only. */
public final class ContactListCellBinding extends ViewDataBinding {
    public ContactListCellBinding(View root) {
        super(0, root, null);
    }
}
