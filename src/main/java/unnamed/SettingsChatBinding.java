package unnamed;

import android.view.View;

/** Binding of layout/settings_chat: the root only. */
public final class SettingsChatBinding extends ViewDataBinding {
    public SettingsViewModel viewModel;

    public SettingsChatBinding(View root) {
        super(0, root, null);
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
