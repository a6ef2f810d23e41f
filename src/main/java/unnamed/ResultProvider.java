/*
 * Contract pairing a Flow accessor with a run method taking a CoroutineScope and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public interface ResultProvider {
    Flow flow();

    Object run(CoroutineScope scope, Continuation continuation);
}
