package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A focus ring: while the view state holds state_focused, a stroke of the state's strokeColor and
 * strokeWidth around the bounds, its corners rounded by cornerRadius when set. Unset values are
 * Integer.MIN_VALUE, and a ring without color or width draws nothing.
 */
public class FocusRingDrawable extends Drawable {
    /** The state set a new FocusRingState starts with: no state. */
    public static final int[] DEFAULT_STATE_SET = new int[0];

    private final FocusRingState state;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;

    /** Draws from its own copy of state (or a new state for null), so its state changes stay its own. */
    public FocusRingDrawable(FocusRingState state, Resources resources) {
        this.state = new FocusRingState(state);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.strokeColor == Integer.MIN_VALUE || state.strokeWidth == Integer.MIN_VALUE || !isFocused()) {
            return;
        }
        paint.setColor(state.strokeColor);
        paint.setAlpha(Color.alpha(state.strokeColor) * alpha / 255);
        paint.setStrokeWidth(state.strokeWidth);
        RectF ring = new RectF(getBounds());
        ring.inset(state.strokeWidth / 2f, state.strokeWidth / 2f);
        float radius = state.cornerRadius == Integer.MIN_VALUE ? 0 : state.cornerRadius;
        canvas.drawRoundRect(ring, radius, radius, paint);
    }

    private boolean isFocused() {
        for (int s : state.stateSet) {
            if (s == android.R.attr.state_focused) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        boolean wasFocused = isFocused();
        state.stateSet = stateSet.clone();
        return wasFocused != isFocused();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
