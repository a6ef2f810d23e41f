package unnamed;

/**
 * The target an {@link AbstractHandle} keeps.
 */
public interface DelegateTarget {
}
