package unnamed;

/**
 * Evaluates with an om1 operation and derives evaluators per ContextKey.
 */
public interface Evaluator {
    Object evaluate(Object initial, om1 operation);

    ContextElement compile(ContextKey key);

    Evaluator combine(Evaluator other);

    Evaluator bind(ContextKey key);
}
