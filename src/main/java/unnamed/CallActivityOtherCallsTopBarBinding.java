package unnamed;

import android.view.View;

/** Binding of layout/call_activity_other_calls_top_bar: the root only. */
public final class CallActivityOtherCallsTopBarBinding extends ViewDataBinding {
    public CallActivityOtherCallsTopBarBinding(View root) {
        super(0, root, null);
    }
}
