package unnamed;

import android.view.View;

/** Binding of layout-land/bottom_nav_bar: the root only. */
public final class BottomNavBarLandBinding extends ad4 {
    public BottomNavBarLandBinding(View root) {
        super(0, root, null);
    }
}
