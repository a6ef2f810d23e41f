package unnamed;

import android.content.Context;

/**
 * Reads the display density a context draws at.
 */
public class DensityCompatHelper {
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
