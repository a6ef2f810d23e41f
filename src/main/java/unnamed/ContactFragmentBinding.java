package unnamed;

import android.view.View;

/** Binding of layout/contact_fragment: the root only. */
public final class ContactFragmentBinding extends ViewDataBinding {
    public ContactFragmentBinding(View root) {
        super(0, root, null);
    }
}
