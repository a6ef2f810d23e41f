package unnamed;

/**
 * Marks an iterator that Kotlin callers see as read-only.
 */
public interface Indexed {
}
