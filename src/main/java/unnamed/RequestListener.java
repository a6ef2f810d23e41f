package unnamed;

/**
 * Told how an avatar request went.
 */
public interface RequestListener {
}
