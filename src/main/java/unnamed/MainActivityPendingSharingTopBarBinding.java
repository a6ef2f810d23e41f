package unnamed;

import android.view.View;

/** Binding of layout/main_activity_pending_sharing_top_bar: the root only. */
public final class MainActivityPendingSharingTopBarBinding extends ad4 {
    public MainActivityPendingSharingTopBarBinding(View root) {
        super(0, root, null);
    }
}
