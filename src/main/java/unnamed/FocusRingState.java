/*
 * Holds the shared settings behind FocusRingDrawable so the platform can recreate or clone those
 * drawables. The numeric fields start at Integer.MIN_VALUE or NaN. The copy constructor duplicates
 * another state, giving the copy its own Rect, state array and rebuilt shape spec. Each
 * newDrawable overload builds a FocusRingDrawable around this state, with or without Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * An optional wrapped state. Its changing configurations are merged into the ones this state
     * reports.
     */
    public Drawable.ConstantState delegate;
    public int configChanges = 0;
    public boolean hasOverride = false;
    public int minAlpha = Integer.MIN_VALUE;
    public boolean hasSpecialPadding = false;
    public int strokeColor = Integer.MIN_VALUE;
    public int strokeWidth = Integer.MIN_VALUE;
    public int innerColor = Integer.MIN_VALUE;
    public int outerColor = Integer.MIN_VALUE;
    public float haloScale = Float.NaN;
    public int haloColor = Integer.MIN_VALUE;
    public float haloAlpha = Float.NaN;
    public int cornerColor = Integer.MIN_VALUE;
    public float cornerScale = Float.NaN;
    public int cornerRadius = Integer.MIN_VALUE;
    public float cornerInset = Float.NaN;
    public int shadowColor = Integer.MIN_VALUE;
    public float shadowScale = Float.NaN;
    public int shadowRadius = Integer.MIN_VALUE;
    /** A StateDrawable, a ShapeModelDrawable or null. */
    public Object shapeModel = null;
    public int padLeft = Integer.MIN_VALUE;
    public int padTop = Integer.MIN_VALUE;
    public Rect bounds = null;
    /**
     * Starts out pointing at the shared default array. When a source state is copied, the copy
     * gets an array of its own.
     */
    public int[] stateSet = FocusRingDrawable.DEFAULT_STATE_SET;

    public FocusRingState(FocusRingState state) {
        // A null source leaves every field at its initial value: Integer.MIN_VALUE, NaN, null,
        // configChanges 0 and FocusRingDrawable.DEFAULT_STATE_SET.
        if (state != null) {
            // The delegate is shared by reference between source and copy, not cloned.
            this.delegate = state.delegate;
            this.configChanges = state.configChanges;
            this.hasOverride = state.hasOverride;
            this.minAlpha = state.minAlpha;
            this.hasSpecialPadding = state.hasSpecialPadding;
            this.strokeColor = state.strokeColor;
            this.strokeWidth = state.strokeWidth;
            this.innerColor = state.innerColor;
            this.outerColor = state.outerColor;
            this.haloScale = state.haloScale;
            this.haloColor = state.haloColor;
            this.haloAlpha = state.haloAlpha;
            this.cornerColor = state.cornerColor;
            this.cornerScale = state.cornerScale;
            this.cornerRadius = state.cornerRadius;
            this.cornerInset = state.cornerInset;
            this.shadowColor = state.shadowColor;
            this.shadowScale = state.shadowScale;
            this.shadowRadius = state.shadowRadius;
            this.padLeft = state.padLeft;
            this.padTop = state.padTop;
            Object shapeSpec = state.shapeModel;
            // Shape specs are rebuilt so the copy does not share mutable state
            if (shapeSpec instanceof StateDrawable) {
                this.shapeModel = ((StateDrawable) shapeSpec).toBuilder().build();
            } else if (shapeSpec instanceof ShapeModelDrawable) {
                this.shapeModel = ((ShapeModelDrawable) shapeSpec).toBuilder().build();
            } else {
                // Any other value, null included, is shared as it is.
                this.shapeModel = shapeSpec;
            }
            // The bounds are copied into a new Rect, so changing one state's bounds does not move
            // the other's. A null source bounds leaves this null.
            if (state.bounds != null) {
                this.bounds = new Rect(state.bounds);
            }
            int[] iArr = state.stateSet;
            // The source's stateSet must not be null, or Arrays.copyOf throws
            // NullPointerException.
            this.stateSet = Arrays.copyOf(iArr, iArr.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.delegate;
        // With no delegate, only configChanges is reported. For example, configChanges 0x4 with a
        // delegate reporting 0x200 gives 0x204.
        int changingConfigurations = constantState != null ? constantState.getChangingConfigurations() : 0;
        return this.configChanges | changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        // Passes this state object and null Resources to the new drawable.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
