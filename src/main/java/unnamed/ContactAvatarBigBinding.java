package unnamed;

import android.view.View;

/** Binding of layout/contact_avatar_big: the root only. */
public final class ContactAvatarBigBinding extends ViewDataBinding {
    public ContactAvatarBigBinding(View root) {
        super(0, root, null);
    }
}
