/*
 * Draws a stroked arc starting at the top whose sweep is progress times 360 degrees; setProgress
 * stores the value and invalidates, so onDraw redraws with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The arc that fills the intro's ring clockwise from the top as the progress goes from 0 to 1.
 */
public final class IntroProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public IntroProgressView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFAB2E);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero or negative progress draws nothing.
        if (progress <= 0f) return;
        // Insets by half the stroke width so the stroke stays inside the view; e.g. 2 dp at
        // density 3 is a 6 px stroke and a 3 px inset.
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // -90 degrees is the top; a positive sweep runs clockwise, e.g. progress 0.5 sweeps 180
        // degrees.
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint);
    }
}
