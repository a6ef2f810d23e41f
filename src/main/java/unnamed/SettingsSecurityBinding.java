package unnamed;

import android.view.View;

/** Binding of layout/settings_security: the root only. */
public final class SettingsSecurityBinding extends ad4 {
    public SettingsViewModel viewModel;
    public View.OnClickListener securityClickListener;

    public SettingsSecurityBinding(View root) {
        super(0, root, null);
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setOnSecurityClickListener(View.OnClickListener listener) {
        this.securityClickListener = listener;
    }
}
