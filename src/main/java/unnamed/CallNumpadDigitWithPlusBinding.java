package unnamed;

import android.view.View;

/** Binding of layout/call_numpad_digit_with_plus: the root only. */
public final class CallNumpadDigitWithPlusBinding extends ViewDataBinding {
    public CallNumpadDigitWithPlusBinding(View root) {
        super(0, root, null);
    }
}
