package unnamed;

import android.view.View;

/** Binding of layout/account_profile_device_list_cell: the root only. */
public final class AccountProfileDeviceListCellBinding extends ViewDataBinding {
    public AccountProfileDeviceListCellBinding(View root) {
        super(0, root, null);
    }
}
