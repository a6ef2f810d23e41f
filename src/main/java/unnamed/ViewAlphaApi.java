package unnamed;

import android.view.View;

/**
 * A view's transition alpha, the alpha that transitions animate apart from the view's own.
 */
public final class ViewAlphaApi {
    private ViewAlphaApi() {
    }

    public static float getAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public static void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
