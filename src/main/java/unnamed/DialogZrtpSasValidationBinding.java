package unnamed;

import android.view.View;

/** Binding of layout/dialog_zrtp_sas_validation: the root only. */
public final class DialogZrtpSasValidationBinding extends ViewDataBinding {
    public DialogZrtpSasValidationBinding(View root) {
        super(0, root, null);
    }
}
