package unnamed;

import android.view.View;

/** Binding of layout/single_sign_on_activity: the root only. */
public final class SingleSignOnActivityBinding extends ViewDataBinding {
    public SingleSignOnActivityBinding(View root) {
        super(0, root, null);
    }
}
