package unnamed;

import android.view.View;

/** Binding of layout-land/contact_new_or_edit_fragment: the root only. */
public final class ContactNewOrEditFragmentLandBinding extends ViewDataBinding {
    public ContactNewOrEditFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
