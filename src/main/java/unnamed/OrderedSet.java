package unnamed;

/**
 * Marks an immutable set whose hash code is cached, so two such sets with different hash codes
 * are unequal without comparing elements.
 */
public interface OrderedSet {
}
