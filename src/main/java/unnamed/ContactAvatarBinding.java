package unnamed;

import android.view.View;

/** Binding of layout/contact_avatar: the root only. */
public final class ContactAvatarBinding extends ViewDataBinding {
    public ContactAvatarBinding(View root) {
        super(0, root, null);
    }

    /** The avatar shown. */
    public AvatarData avatarData;

    public void setAvatarData(AvatarData avatarData) {
        this.avatarData = avatarData;
    }
}
