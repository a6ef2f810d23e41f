package unnamed;

/**
 * Told when a list comes to rest after having scrolled.
 */
public interface ScrollIdleCallback {
    void onScrollSettled();
}
