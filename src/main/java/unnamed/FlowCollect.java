package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows or hides the soft keyboard for a view. */
public final class FlowCollect {
    private FlowCollect() {
    }

    /** Focuses the view and opens the keyboard on it. */
    public static void showKeyboard(View view) {
        view.requestFocus();
        keyboard(view).showSoftInput(view, 0);
    }

    public static void hideKeyboard(View view) {
        keyboard(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager keyboard(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
