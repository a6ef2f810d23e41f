package unnamed;

/**
 * Turns a completed AsyncResult into the value (or the next AsyncResult) that follows it.
 */
public interface ResultTransform {
    Object apply(AsyncResult result);
}
