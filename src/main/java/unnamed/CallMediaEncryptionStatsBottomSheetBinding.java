package unnamed;

import android.view.View;

/** Binding of layout/call_media_encryption_stats_bottom_sheet: the root only. */
public final class CallMediaEncryptionStatsBottomSheetBinding extends ViewDataBinding {
    public CallMediaEncryptionStatsBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
