package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run through withContext, by kind: kind 6 is CallActivity's block on the main
 * dispatcher (CallActivityCoroutine kind 1), 2 and 5 are DisconnectFlowCoroutine's (kinds 1 and
 * 4). No caller reaches any of them: CallActivity launches only CallActivityCoroutine kind 0, and
 * nothing constructs those DisconnectFlowCoroutine kinds. They have no body: running one fails.
 */
class MergedLambda(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    constructor(arity: Int, completion: Continuation<*>?) : this(null, completion, arity.toByte())

    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw UnsupportedOperationException("MergedLambda kind $kind has no caller")
    }
}
