package unnamed;

import android.view.View;

/** Binding of layout/call_numpad_bottom_sheet: the root only. */
public final class CallNumpadBottomSheetBinding extends ViewDataBinding {
    public CallNumpadBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
