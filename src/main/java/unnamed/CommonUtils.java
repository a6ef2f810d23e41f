package unnamed;

import android.view.View;
import android.widget.ImageView;

/** Binding adapters of the list cells. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Shows the drawable resource imageId; 0 shows none. */
    public static void setImage(ImageView view, int imageId) {
        view.setImageResource(imageId);
    }

    /**
     * Makes view answer long presses only while it has a long-click listener (setting even a
     * null listener leaves a view long-clickable).
     */
    public static void bindLongClick(View.OnLongClickListener listener, View view) {
        view.setLongClickable(listener != null);
    }
}
