package unnamed;

import android.view.View;

/** Binding of layout/main_activity_top_bar: the root only. */
public final class MainActivityTopBarBinding extends ViewDataBinding {
    public MainActivityTopBarBinding(View root) {
        super(0, root, null);
    }
}
