package unnamed;

/**
 * A value held by the app's internals.
 */
public interface BaseValue {
}
