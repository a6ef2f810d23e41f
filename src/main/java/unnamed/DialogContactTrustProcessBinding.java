package unnamed;

import android.view.View;

/** Binding of layout/dialog_contact_trust_process: the root only. */
public final class DialogContactTrustProcessBinding extends ViewDataBinding {
    public DialogContactTrustProcessBinding(View root) {
        super(0, root, null);
    }
}
