package unnamed;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.view.View;

/** Effects drawn over views. */
public final class ViewEffects {
    private ViewEffects() {
    }

    /** Blurs what the view draws (API 31 and later). */
    public static void applyBlur(View view) {
        view.setRenderEffect(RenderEffect.createBlurEffect(16f, 16f, Shader.TileMode.MIRROR));
    }
}
