package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.linphone.core.TransportType

/**
 * One probe of host:port over TLS (kind 0), TCP (kind 1) or UDP (kind 2): runs the
 * [TransportProbe] body for that transport in the caller's coroutine.
 */
class TransportProbeCoroutine(
    private val prober: TransportProber,
    private val host: String,
    private val port: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val transport = when (kind.toInt()) {
            0 -> TransportType.Tls
            1 -> TransportType.Tcp
            else -> TransportType.Udp
        }
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            TransportProbe(transport, prober, host, port, null).invoke(scope, continuation)
        }
    }
}
