package unnamed;

import android.view.View;

/** Binding of layout/settings_contacts: the root only. */
public final class SettingsContactsBinding extends ViewDataBinding {
    public SettingsViewModel viewModel;

    public SettingsContactsBinding(View root) {
        super(0, root, null);
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
