package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Binding of layout/settings_network: the network section of the settings screen, with its
 * transport and media encryption dropdowns.
 */
public final class SettingsNetworkBinding extends ViewDataBinding {
    public final AppCompatSpinner transportSpinner;
    public final AppCompatSpinner mediaEncryptionSpinner;
    public SettingsViewModel viewModel;

    public SettingsNetworkBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private SettingsNetworkBinding(View root, Object[] views) {
        super(0, root, null);
        this.transportSpinner = (AppCompatSpinner) views[1];
        this.mediaEncryptionSpinner = (AppCompatSpinner) views[2];
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
