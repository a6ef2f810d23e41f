package unnamed;

import android.view.View;

/** Binding of layout/settings_contacts_carddav_ldap_list_cell: the root only. */
public final class SettingsContactsCarddavLdapListCellBinding extends ViewDataBinding {
    public SettingsContactsCarddavLdapListCellBinding(View root) {
        super(0, root, null);
    }
}
