package unnamed;

import android.view.View;

/** Binding of layout-land/call_numpad_bottom_sheet: the root only. */
public final class CallNumpadBottomSheetLandBinding extends ViewDataBinding {
    public CallNumpadBottomSheetLandBinding(View root) {
        super(0, root, null);
    }
}
