package unnamed;

import android.view.View;

/** Binding of layout/address_selected_list_cell: the root only. */
public final class AddressSelectedListCellBinding extends ViewDataBinding {
    public AddressSelectedListCellBinding(View root) {
        super(0, root, null);
    }
}
