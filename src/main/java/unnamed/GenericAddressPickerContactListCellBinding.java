package unnamed;

import android.view.View;

/** Binding of layout/generic_address_picker_contact_list_cell: the root only. */
public final class GenericAddressPickerContactListCellBinding extends ViewDataBinding {
    public GenericAddressPickerContactListCellBinding(View root) {
        super(0, root, null);
    }
}
