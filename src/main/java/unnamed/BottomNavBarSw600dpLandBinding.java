package unnamed;

import android.view.View;

/** Binding of layout-sw600dp-land/bottom_nav_bar: the same views and expressions as the default folder's. */
public final class BottomNavBarSw600dpLandBinding extends BottomNavBarBinding {
    public BottomNavBarSw600dpLandBinding(View root) {
        super(root);
    }
}
