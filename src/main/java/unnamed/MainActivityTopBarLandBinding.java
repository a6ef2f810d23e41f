package unnamed;

import android.view.View;

/** Binding of layout-land/main_activity_top_bar: the root only. */
public final class MainActivityTopBarLandBinding extends ViewDataBinding {
    public MainActivityTopBarLandBinding(View root) {
        super(0, root, null);
    }
}
