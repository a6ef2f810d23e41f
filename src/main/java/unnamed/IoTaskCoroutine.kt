package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks run on the IO dispatcher, by kind (CallEndCoroutine kind 0 runs kind 0). No caller
 * launches CallEndCoroutine kind 0 (EndedCallFragment launches kind 3), so it has no body: running
 * one fails.
 */
class IoTaskCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this(arity, completion, kind.toByte())

    override suspend fun invoke(scope: CoroutineScope): Any? {
        throw UnsupportedOperationException("IoTaskCoroutine kind $kind has no caller")
    }
}

/** What CallEndCoroutine kind 0 updates on the main thread once its IO work is done. */
interface UiTarget
