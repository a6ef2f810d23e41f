package unnamed;

import android.view.View;

/** Binding of layout/main_activity_alert_top_bar: the root only. */
public final class MainActivityAlertTopBarBinding extends ViewDataBinding {
    public MainActivityAlertTopBarBinding(View root) {
        super(0, root, null);
    }
}
