package unnamed;

/**
 * Supplies a flow and a run step that takes a scope and a continuation.
 */
public interface ResultProvider {
    Flow2 flow();

    Object run(CoroutineScope2 scope, SuspendStep continuation);
}
