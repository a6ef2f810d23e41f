package unnamed;

import android.view.View;

/** Binding of layout/contact_avatar_medium: the root only. */
public final class ContactAvatarMediumBinding extends ViewDataBinding {
    public ContactAvatarMediumBinding(View root) {
        super(0, root, null);
    }
}
