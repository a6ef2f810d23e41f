package unnamed;

import android.view.View;

/** Binding of layout/account_advanced_settings: the root only. */
public final class AccountAdvancedSettingsBinding extends ad4 {
    public AccountAdvancedSettingsBinding(View root) {
        super(0, root, null);
    }

    /** The account settings the section shows, and the certificate import and delete clicks. */
    public AccountSettingsViewModel viewModel;
    public View.OnClickListener onImportClickListener;
    public View.OnClickListener onDeleteClickListener;

    public void setViewModel(AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnImportClickListener(View.OnClickListener listener) {
        this.onImportClickListener = listener;
    }

    public void setOnDeleteClickListener(View.OnClickListener listener) {
        this.onDeleteClickListener = listener;
    }
}
