package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend lambda written as a state machine, as the Kotlin compiler writes one: invoke makes a
 * fresh instance through create and runs invokeSuspend; when a step suspends, the instance is the
 * continuation that is resumed, and the final result goes to completion. A failed resume reaches
 * invokeSuspend as a [Failure], which [CoroutineUtils.throwOnFailure] rethrows.
 */
abstract class SuspendingLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {

    /** A resume with an exception, as invokeSuspend receives it. */
    class Failure(val exception: Throwable)

    override val context: CoroutineContext
        get() = completion!!.context

    abstract fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.fold({ it }, { Failure(it) }))
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
