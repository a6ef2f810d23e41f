package unnamed;

import android.view.View;

/** Binding of layout/account_list_cell: the root only. */
public final class AccountListCellBinding extends ViewDataBinding {
    public AccountListCellBinding(View root) {
        super(0, root, null);
    }
}
