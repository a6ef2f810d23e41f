package unnamed;

import android.view.View;

/** Binding of layout-land/dialog_zrtp_security_alert: the root only. */
public final class DialogZrtpSecurityAlertLandBinding extends ViewDataBinding {
    public DialogZrtpSecurityAlertLandBinding(View root) {
        super(0, root, null);
    }
}
