package unnamed;

import android.view.View;

/** Binding of layout/settings_user_interface: the root only. */
public final class SettingsUserInterfaceBinding extends ViewDataBinding {
    public SettingsViewModel viewModel;

    public SettingsUserInterfaceBinding(View root) {
        super(0, root, null);
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
