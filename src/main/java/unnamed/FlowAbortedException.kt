package unnamed

import java.util.concurrent.CancellationException

/** Ends a flow's collection once the collector has what it wanted; owner is that collector. */
class FlowAbortedException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
