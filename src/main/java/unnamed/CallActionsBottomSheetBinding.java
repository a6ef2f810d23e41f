package unnamed;

import android.view.View;

/** Binding of layout/call_actions_bottom_sheet: the root only. */
public final class CallActionsBottomSheetBinding extends ViewDataBinding {
    public CallActionsBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
