package unnamed;

/**
 * An object that refreshes itself when an animation it follows starts or ends.
 */
public interface AnimationOwner {
    void update();
}
