package unnamed;

/**
 * An animation listener whose callbacks do nothing unless overridden.
 */
public abstract class AnimationListenerAdapter {
    public void onAnimationStart() {
    }

    public void onAnimationEnd() {
    }
}
