/*
 * Runs one of two suspendable bodies for a call screen, chosen by kind. Kind 0 gets the window
 * layout tracker for the activity and collects its layout flow into a LayoutCollector. Kind 1
 * switches to the main dispatcher to run a MergedLambda built from the activity. invoke builds a
 * fresh copy through create and starts it with Unit, so each launch gets its own label. The
 * boolean label records that the single suspension point has been passed, so a later resume only
 * rethrows any failure and finishes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import org.linphone.ui.call.CallActivity

/**
 * Coroutine bodies for [CallActivity]; kind 0 collects window layout updates,
 * kind 1 runs a block on the main dispatcher.
 */
class CallActivityCoroutine : SuspendingLambda, TwoArgFunction {
    /**
     * False before the first step and set to true just before the suspending call, so a resume
     * after suspension skips straight to the failure check.
     */
    var label: Boolean = false
    val kind: Byte
    val activity: CallActivity

    constructor(activity: CallActivity, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.activity = activity
    }

    /**
     * p1 is the coroutine scope and p2 the continuation to complete, and both kinds take the same
     * path through create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScopeHandle?
        val completion = p2 as CoroutineContinuation?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as CallActivityCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as CallActivityCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is ignored; the copy keeps the same activity and kind and only takes the
     * new completion.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind.toInt()) {
            0 -> CallActivityCoroutine(activity, completion, (0).toByte())
            else -> CallActivityCoroutine(activity, completion, (1).toByte())
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = label
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val layoutFlow = WindowTrackerFactory.getOrCreate(activity).layoutInfo(activity)
                    val collector = LayoutCollector(activity, (0).toByte())
                    label = true
                    // While the flow is still open, collect returns the suspension marker, which
                    // is passed up so the caller suspends; any other result ends the body with
                    // Unit.
                    if (layoutFlow.collect(collector, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
            else -> {
                val started = label
                if (started) {
                    if (started) {
                        CoroutineUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val mainDispatcher = Dispatchers.Main
                    val block = MergedLambda(activity, null, (6).toByte())
                    label = true
                    // The suspension marker goes upward when the switch to the main dispatcher has
                    // to wait; otherwise the body finishes with Unit.
                    if (CoroutineUtils.withContext(mainDispatcher, block, this) === suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
