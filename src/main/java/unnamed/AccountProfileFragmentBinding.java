package unnamed;

import android.view.View;

/** Binding of layout/account_profile_fragment: the root only. */
public final class AccountProfileFragmentBinding extends ViewDataBinding {
    public AccountProfileFragmentBinding(View root) {
        super(0, root, null);
    }
}
