/*
 * Clips a TextureView to a rounded rectangle whose corner radius is fixed in dp and turned into
 * pixels once, at construction.
 */
package org.linphone.ui.call.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * A TextureView (a video or camera preview) clipped to rounded corners through its outline.
 */
public class RoundCornersTextureView extends TextureView {
    private static final float CORNER_RADIUS_DP = 20f;

    public RoundCornersTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: at density 2.0 the radius is 40 px. It is computed only here, from the
        // constructing context.
        final float radius = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's width and height at the time the outline is asked for, so the
                // rectangle follows the view's size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape the shadow, and the video would still draw
        // square corners.
        setClipToOutline(true);
    }
}
