package unnamed;

import android.view.View;

/** Binding of layout/contact_number_address_list_cell: the root only. */
public final class ContactNumberAddressListCellBinding extends ViewDataBinding {
    public ContactNumberAddressListCellBinding(View root) {
        super(0, root, null);
    }
}
