package unnamed;

/**
 * A component that may be missing; it is asked for through a deferred provider.
 */
public interface OptionalComponent {
}
