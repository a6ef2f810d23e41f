package unnamed;

import android.view.View;

/** Binding of layout/settings_contacts_carddav: the root only. */
public final class SettingsContactsCarddavBinding extends ViewDataBinding {
    public SettingsContactsCarddavBinding(View root) {
        super(0, root, null);
    }
}
