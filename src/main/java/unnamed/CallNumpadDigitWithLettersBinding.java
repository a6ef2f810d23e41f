package unnamed;

import android.view.View;

/** Binding of layout/call_numpad_digit_with_letters: the root only. */
public final class CallNumpadDigitWithLettersBinding extends ViewDataBinding {
    public CallNumpadDigitWithLettersBinding(View root) {
        super(0, root, null);
    }
}
