package unnamed;

import android.view.View;

/** Binding of layout-sw600dp-land/bottom_nav_bar: the root only. */
public final class BottomNavBarSw600dpLandBinding extends ad4 {
    public BottomNavBarSw600dpLandBinding(View root) {
        super(0, root, null);
    }
}
