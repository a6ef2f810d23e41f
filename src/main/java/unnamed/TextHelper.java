package unnamed;

import android.widget.TextView;

/**
 * Text of views.
 */
public final class TextHelper {
    private TextHelper() {
    }

    /** The view's text as a String ("" when it has none). */
    public static String textOf(TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }
}
