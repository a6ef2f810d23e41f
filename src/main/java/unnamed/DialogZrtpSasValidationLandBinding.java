package unnamed;

import android.view.View;

/** Binding of layout-land/dialog_zrtp_sas_validation: the root only. */
public final class DialogZrtpSasValidationLandBinding extends ViewDataBinding {
    public DialogZrtpSasValidationLandBinding(View root) {
        super(0, root, null);
    }
}
