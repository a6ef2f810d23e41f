package unnamed;

import android.view.View;

/** Binding of layout/contact_avatar_huge: the root only. */
public final class ContactAvatarHugeBinding extends ViewDataBinding {
    public ContactAvatarHugeBinding(View root) {
        super(0, root, null);
    }
}
