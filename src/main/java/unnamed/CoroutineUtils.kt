package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * What a hand-written state machine ([SuspendingLambda]) calls: the failure check on a resume
 * result and suspend functions given an explicit continuation.
 */
object CoroutineUtils {
    fun throwOnFailure(result: Any?) {
        if (result is SuspendingLambda.Failure) {
            throw result.exception
        }
    }

    /** kotlinx's withContext; returns COROUTINE_SUSPENDED when it suspends, then resumes continuation. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(context, block) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
