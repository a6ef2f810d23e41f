package unnamed;

import android.view.View;

/** Binding of layout/help_fragment: the root only. */
public final class HelpFragmentBinding extends ViewDataBinding {
    public HelpFragmentBinding(View root) {
        super(0, root, null);
    }
}
