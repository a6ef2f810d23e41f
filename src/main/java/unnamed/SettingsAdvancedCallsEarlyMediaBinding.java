package unnamed;

import android.view.View;

/** Binding of layout/settings_advanced_calls_early_media: the root only. */
public final class SettingsAdvancedCallsEarlyMediaBinding extends ViewDataBinding {
    public SettingsAdvancedCallsEarlyMediaBinding(View root) {
        super(0, root, null);
    }
}
