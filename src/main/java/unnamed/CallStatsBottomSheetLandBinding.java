package unnamed;

import android.view.View;

/** Binding of layout-land/call_stats_bottom_sheet: the root only. */
public final class CallStatsBottomSheetLandBinding extends ViewDataBinding {
    public CallStatsBottomSheetLandBinding(View root) {
        super(0, root, null);
    }
}
