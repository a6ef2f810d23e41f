package unnamed;

import android.view.View;

/** Binding of layout/contact_device_trust_list_cell: the root only. */
public final class ContactDeviceTrustListCellBinding extends ViewDataBinding {
    public ContactDeviceTrustListCellBinding(View root) {
        super(0, root, null);
    }
}
