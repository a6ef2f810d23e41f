package unnamed;

import android.view.View;

/** Binding of layout/settings_advanced_fragment: the root only. */
public final class SettingsAdvancedFragmentBinding extends ViewDataBinding {
    public SettingsAdvancedFragmentBinding(View root) {
        super(0, root, null);
    }
}
