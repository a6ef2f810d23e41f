package unnamed;

import android.view.View;

/** Binding of layout-land/bottom_nav_bar: the same views and expressions as the default folder's. */
public final class BottomNavBarLandBinding extends BottomNavBarBinding {
    public BottomNavBarLandBinding(View root) {
        super(root);
    }
}
