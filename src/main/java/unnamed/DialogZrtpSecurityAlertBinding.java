package unnamed;

import android.view.View;

/** Binding of layout/dialog_zrtp_security_alert: the root only. */
public final class DialogZrtpSecurityAlertBinding extends ViewDataBinding {
    public DialogZrtpSecurityAlertBinding(View root) {
        super(0, root, null);
    }
}
