package unnamed

/**
 * A data store's state as its readers see it: pending until first read, then a value, a failed
 * read, or closed for good.
 */
sealed class Data

class ValueState(val value: Any?) : Data()

class FailedState(val cause: Throwable) : Data()

object PendingState : Data()

class TerminalState(val cause: Throwable) : Data()

/** A data store's channel side: its cached state and a refresh of it. */
abstract class ChannelHolder {
    abstract val cache: DataStateCache

    abstract fun refresh(force: Boolean)
}

interface DataStateCache {
    fun currentState(): Data
}
