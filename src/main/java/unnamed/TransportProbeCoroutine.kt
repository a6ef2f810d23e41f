package unnamed

import kotlin.coroutines.Continuation

/**
 * One probe of host:port over TLS (kind 0), TCP (kind 1) or UDP (kind 2); filled with the
 * transport probe job.
 */
class TransportProbeCoroutine(
    private val prober: TransportProber,
    private val host: String,
    private val port: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        throw UnsupportedOperationException("transport probes are not written yet")
    }
}
