package unnamed;

/**
 * A function of no argument, under the name its callers give it: the same thing as Action.
 */
public interface TaskCallable extends Action {
}
