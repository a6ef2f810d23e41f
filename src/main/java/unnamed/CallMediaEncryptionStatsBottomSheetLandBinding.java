package unnamed;

import android.view.View;

/** Binding of layout-land/call_media_encryption_stats_bottom_sheet: the root only. */
public final class CallMediaEncryptionStatsBottomSheetLandBinding extends ViewDataBinding {
    public CallMediaEncryptionStatsBottomSheetLandBinding(View root) {
        super(0, root, null);
    }
}
