package unnamed;

import android.view.View;

/** Binding of layout-land/call_conference_actions_bottom_sheet: the root only. */
public final class CallConferenceActionsBottomSheetLandBinding extends ViewDataBinding {
    public CallConferenceActionsBottomSheetLandBinding(View root) {
        super(0, root, null);
    }
}
