package unnamed;

import android.view.View;

/** Binding of layout-sw600dp-land/main_activity_top_bar: the root only. */
public final class MainActivityTopBarSw600dpLandBinding extends ViewDataBinding {
    public MainActivityTopBarSw600dpLandBinding(View root) {
        super(0, root, null);
    }
}
