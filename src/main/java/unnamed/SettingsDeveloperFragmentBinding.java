package unnamed;

import android.view.View;

/** Binding of layout/settings_developer_fragment: the root only. */
public final class SettingsDeveloperFragmentBinding extends ViewDataBinding {
    public SettingsDeveloperFragmentBinding(View root) {
        super(0, root, null);
    }
}
