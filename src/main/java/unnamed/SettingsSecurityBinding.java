package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/settings_security: the security section, with its app permissions row. */
public final class SettingsSecurityBinding extends ViewDataBinding {
    public final AppCompatTextView permissionsRow;
    public SettingsViewModel viewModel;
    public View.OnClickListener securityClickListener;

    public SettingsSecurityBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null, null));
    }

    private SettingsSecurityBinding(View root, Object[] views) {
        super(0, root, null);
        this.permissionsRow = (AppCompatTextView) views[1];
    }

    /** The settings view model the including settings_fragment binding passes down. */
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** What a click on the app permissions row does. */
    public void setOnSecurityClickListener(View.OnClickListener listener) {
        this.securityClickListener = listener;
        permissionsRow.setOnClickListener(listener);
    }
}
