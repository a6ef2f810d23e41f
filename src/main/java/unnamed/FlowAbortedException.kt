package unnamed

import java.util.concurrent.CancellationException

/** Ends a flow's collection once the collector has what it wanted; owner is that collector. */
class FlowAbortedException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** The box a first-value collector leaves the value in. */
class q73<T> {
    @JvmField
    var c: T? = null
}
