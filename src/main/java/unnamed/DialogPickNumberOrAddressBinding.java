package unnamed;

import android.view.View;

/** Binding of layout/dialog_pick_number_or_address: the root only. */
public final class DialogPickNumberOrAddressBinding extends ViewDataBinding {
    public DialogPickNumberOrAddressBinding(View root) {
        super(0, root, null);
    }
}
