package unnamed;

/**
 * Base of the background task types.
 */
public abstract class TaskBase {
}
