package unnamed;

import android.widget.TextView;

/**
 * Reads a text view's text for the bindings that write it back into a view model.
 */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /** The view's text as a string. */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }
}
