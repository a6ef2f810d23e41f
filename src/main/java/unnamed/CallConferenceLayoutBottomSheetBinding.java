package unnamed;

import android.view.View;

/** Binding of layout/call_conference_layout_bottom_sheet: the root only. */
public final class CallConferenceLayoutBottomSheetBinding extends ViewDataBinding {
    public CallConferenceLayoutBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
