package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run through withContext, by kind: kind 6 is CallActivity's block on the main
 * dispatcher (CallActivityCoroutine kind 1), 2 and 5 are DisconnectFlowCoroutine's. No caller
 * launches them yet, and what each does is not written yet: running one fails.
 */
class MergedLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    constructor(arity: Int, completion: Continuation<*>?) : this(null, completion, arity.toByte())

    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw UnsupportedOperationException("MergedLambda kind $kind has no body yet")
    }
}
