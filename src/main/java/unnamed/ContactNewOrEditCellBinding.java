package unnamed;

import android.view.View;

/** Binding of layout/contact_new_or_edit_phone_number_cell and layout/contact_new_or_edit_sip_address_cell. */
public final class ContactNewOrEditCellBinding extends ViewDataBinding {
    /** 0 for the phone number cell, 1 for the SIP address cell. */
    public final byte kind;

    public ContactNewOrEditCellBinding(View root, byte kind) {
        super(0, root, null);
        this.kind = kind;
    }
}
