package unnamed;

import android.view.View;

/** Binding of layout/call_conference_actions_bottom_sheet: the root only. */
public final class CallConferenceActionsBottomSheetBinding extends ViewDataBinding {
    public CallConferenceActionsBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
