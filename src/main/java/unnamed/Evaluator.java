package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Evaluates by folding with an operation, (accumulated value, element) to the next value, and
 * derives evaluators per ContextKey.
 */
public interface Evaluator {
    Object evaluate(Object initial, Function2 operation);

    ContextElement compile(ContextKey key);

    Evaluator combine(Evaluator other);

    Evaluator bind(ContextKey key);
}
