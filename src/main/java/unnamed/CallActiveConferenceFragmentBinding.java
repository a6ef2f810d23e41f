package unnamed;

import android.view.View;

/** Binding of layout/call_active_conference_fragment: the root only. */
public final class CallActiveConferenceFragmentBinding extends ViewDataBinding {
    public CallActiveConferenceFragmentBinding(View root) {
        super(0, root, null);
    }
}
