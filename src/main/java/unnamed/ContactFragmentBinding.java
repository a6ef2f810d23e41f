package unnamed;

import android.view.View;

/** Binding of layout/contact_fragment: the root only. */
public final class ContactFragmentBinding extends ad4 {
    public ContactFragmentBinding(View root) {
        super(0, root, null);
    }
}
