package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/**
 * What a hand-written state machine ([SuspendingLambda]) calls: the failure check on a resume
 * result, launching, and suspend functions given an explicit continuation.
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

    /** A suspend block run with continuation; COROUTINE_SUSPENDED when it suspends. */
    fun call(block: suspend () -> Any?, continuation: Continuation<Any?>): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    /** kotlinx's launch with its default arguments (see ScopesKt.launch). */
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, block: Any?, defaults: Int): JobHandle =
        JobHandle(ScopesKt.launch(scope, context, block as Function2<*, *, *>, defaults))

    /** Throws the context's job's cancellation when it is no longer active. */
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

/** A launched job, joined from a hand-written state machine. */
class JobHandle(val job: Job) {
    /** Waits for the job; COROUTINE_SUSPENDED when it suspends, then resumes continuation. */
    fun join(continuation: Continuation<Any?>): Any? = CoroutineUtils.call({ job.join() }, continuation)
}
