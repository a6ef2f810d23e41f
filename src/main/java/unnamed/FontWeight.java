package unnamed;

import android.graphics.Typeface;

/**
 * The weights of the app's sans-serif text font that bindings switch between, each with its
 * typeface style.
 */
public enum FontWeight {
    NotoSansRegular(Typeface.NORMAL),
    NotoSansBold(Typeface.BOLD);

    public final int style;

    FontWeight(int style) {
        this.style = style;
    }
}
