package unnamed;

/**
 * A spring's position and speed after a step.
 */
public final class SpringVector {
    public float value;
    public float velocity;
}
