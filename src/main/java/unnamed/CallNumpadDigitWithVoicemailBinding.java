package unnamed;

import android.view.View;

/** Binding of layout/call_numpad_digit_with_voicemail: the root only. */
public final class CallNumpadDigitWithVoicemailBinding extends ViewDataBinding {
    public CallNumpadDigitWithVoicemailBinding(View root) {
        super(0, root, null);
    }
}
