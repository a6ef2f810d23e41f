package unnamed;

import android.view.View;

/** Binding of layout/dialog_number_address_list_cell: the root only. */
public final class DialogNumberAddressListCellBinding extends ViewDataBinding {
    public DialogNumberAddressListCellBinding(View root) {
        super(0, root, null);
    }
}
