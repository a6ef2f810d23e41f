package unnamed;

import android.view.View;

/** Binding of layout/settings_advanced_calls_fragment: the root only. */
public final class SettingsAdvancedCallsFragmentBinding extends ViewDataBinding {
    public SettingsAdvancedCallsFragmentBinding(View root) {
        super(0, root, null);
    }
}
