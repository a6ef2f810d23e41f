package unnamed;

import android.view.View;

/** Binding of layout/drawer_menu: the root only. */
public final class DrawerMenuBinding extends ViewDataBinding {
    public DrawerMenuBinding(View root) {
        super(0, root, null);
    }
}
