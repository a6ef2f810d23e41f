package unnamed;

/**
 * Corner sizes per view state that override the corners of a state list's shapes.
 */
public final class StateCache {
}
