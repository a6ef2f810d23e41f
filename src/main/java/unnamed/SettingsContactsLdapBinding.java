package unnamed;

import android.view.View;

/** Binding of layout/settings_contacts_ldap: the root only. */
public final class SettingsContactsLdapBinding extends ViewDataBinding {
    public SettingsContactsLdapBinding(View root) {
        super(0, root, null);
    }
}
