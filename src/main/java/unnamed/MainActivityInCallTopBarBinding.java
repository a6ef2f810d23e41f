package unnamed;

import android.view.View;

/** Binding of layout/main_activity_in_call_top_bar: the root only. */
public final class MainActivityInCallTopBarBinding extends ViewDataBinding {
    public MainActivityInCallTopBarBinding(View root) {
        super(0, root, null);
    }
}
