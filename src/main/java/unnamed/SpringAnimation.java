package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import java.util.ArrayList;

/**
 * One spring-driven animation of a property of a target, stepped frame by frame by
 * SpringScheduler. endListeners holds IndicatorHolder entries, told when the spring settles.
 */
public final class SpringAnimation {
    public final Object target;
    public final FloatPropertyCompat<Object> property;
    public final SpringForce spring = new SpringForce();
    public final ArrayList<Object> endListeners = new ArrayList<>();
    public float value;
    public float velocity;
    /** A final position asked for while running, applied on the next frame. */
    public float pendingPosition = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean endRequested;
    public boolean running;
    public boolean startValueSet;

    public SpringAnimation(Object target, FloatPropertyCompat<Object> property) {
        this.target = target;
        this.property = property;
    }

    /** Sets the animated property to the value. */
    public void applyValue(float value) {
        property.setValue(target, value);
    }
}
