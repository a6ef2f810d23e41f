package unnamed;

import android.view.View;

/** Binding of layout/account_nat_policy_settings: the root only. */
public final class AccountNatPolicySettingsBinding extends ViewDataBinding {
    public AccountNatPolicySettingsBinding(View root) {
        super(0, root, null);
    }

    /** The account settings the section shows. */
    public AccountSettingsViewModel viewModel;

    public void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
