package unnamed;

import android.view.View;

/** Binding of layout/contact_avatar_small: the root only. */
public final class ContactAvatarSmallBinding extends ViewDataBinding {
    public ContactAvatarSmallBinding(View root) {
        super(0, root, null);
    }
}
