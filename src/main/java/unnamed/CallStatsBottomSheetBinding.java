package unnamed;

import android.view.View;

/** Binding of layout/call_stats_bottom_sheet: the root only. */
public final class CallStatsBottomSheetBinding extends ViewDataBinding {
    public CallStatsBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
