package unnamed;

import android.view.View;

/** Binding of layout/start_call_numpad_bottom_sheet: the root only. */
public final class StartCallNumpadBottomSheetBinding extends ViewDataBinding {
    public StartCallNumpadBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
