package unnamed;

/**
 * An entry of a NavigatorState's back stack.
 */
public final class BackStackItem {
}
