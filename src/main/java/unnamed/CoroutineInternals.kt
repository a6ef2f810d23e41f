package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle

// The coroutine context, job and delay types the Java files name, on kotlin-stdlib's and
// kotlinx-coroutines' own.

/** The key of a CoroutineJob in a coroutine context. */
object CoroutineJobKey : CoroutineContext.Key<CoroutineJob>

/** A job's children, one by one. */
interface JobChildIterator : Iterator<CoroutineJob>

/** One element of an Evaluator. */
interface ContextElement : Evaluator

/** What an Evaluator's elements are looked up by. */
interface ContextKey

/** A continuation that can be cancelled, resumed after a delay. */
interface ResumableContinuation : CancellableContinuation<Unit>

/** What runs when a timeout expires. */
interface TimeoutTask : Runnable

/** The context a timeout task runs in. */
interface ContextProvider : CoroutineContext

/** Cancels a scheduled timeout. */
interface TimeoutHandle : DisposableHandle

/** A task whose result can be awaited (TaskAwaiter.awaitResult). */
interface DispatchTask : Deferred<Any?>

/** What ResumableWrapper's suspend call waits on. */
interface ResultAwaiter

/** The suspend call of ResumableCall: it re-enters with its frame on each resume. */
interface Owner {
    fun call(argument: Any?, continuation: Continuation<Any?>): Any?
}

/** The suspend call of ResumableWrapper: eight arguments, read from the frame on a resume. */
interface Delegate {
    fun execute(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, continuation: Continuation<Any?>): Any?
}

/** Reads a file's content through [read], a suspend call whose frame is FileReadState. */
abstract class FileContentReader {
    abstract fun read(continuation: Continuation<Any?>): Any?

    companion object {
        @JvmStatic
        fun readFile(reader: FileContentReader, continuation: Continuation<Any?>): Any? = reader.read(continuation)
    }
}

/**
 * The back-press dispatcher's state that ContinuationBlock kinds 0 and 1 read: its callbacks in the
 * order they were added, and the one the running back gesture goes to.
 */
class CallbackDispatcher {
    @JvmField
    val callbacks = CallbackList()

    @JvmField
    var currentCallback: DispatchCallback? = null
}

class CallbackList : ArrayList<DispatchCallback>()

/** A back-press callback; only an enabled one takes a back gesture. */
open class DispatchCallback(@JvmField var enabled: Boolean)

/**
 * A connection opened lazily and the sink its outcome goes to (ContinuationBlock's other kinds run
 * when it completes).
 */
class ConnectionHolder(@JvmField val outcome: OutcomeSink, @JvmField val lazyConnection: SafeLazy)

fun interface OutcomeSink {
    fun emit(event: Any?)
}

/** A failure that ended a connection. */
class FailureEvent(val error: Throwable)

fun interface ConnectionHandle {
    fun close()
}
