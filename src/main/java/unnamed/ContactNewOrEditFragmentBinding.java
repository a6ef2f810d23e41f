package unnamed;

import android.view.View;

/** Binding of layout/contact_new_or_edit_fragment: the root only. */
public final class ContactNewOrEditFragmentBinding extends ViewDataBinding {
    public ContactNewOrEditFragmentBinding(View root) {
        super(0, root, null);
    }
}
