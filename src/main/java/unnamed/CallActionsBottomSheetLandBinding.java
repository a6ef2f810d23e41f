package unnamed;

import android.view.View;

/** Binding of layout-land/call_actions_bottom_sheet: the root only. */
public final class CallActionsBottomSheetLandBinding extends ViewDataBinding {
    public CallActionsBottomSheetLandBinding(View root) {
        super(0, root, null);
    }
}
