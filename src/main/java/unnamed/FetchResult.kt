package unnamed

/**
 * The outcome of a server directory fetch that got an answer: its body, or a rejection of a body
 * that is too large or not text. A failed fetch has no outcome (null).
 */
sealed class FetchResult

class FetchSuccess(@JvmField val body: String) : FetchResult()

object FetchRejected : FetchResult()
