package unnamed;

import android.view.View;

/** Binding of layout/dialog_manage_account_outbound_proxy_help: the root only. */
public final class DialogManageAccountOutboundProxyHelpBinding extends ViewDataBinding {
    public DialogManageAccountOutboundProxyHelpBinding(View root) {
        super(0, root, null);
    }
}
