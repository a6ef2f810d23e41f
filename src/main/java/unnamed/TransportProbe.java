/*
 * Coroutine body that probes one host and port over a chosen transport and returns a ProbeResult
 * with the measured time. invoke makes a fresh copy tied to the given continuation and runs
 * invokeSuspend on it at once. The probe runs in one step with no suspension point, and any
 * Exception it throws becomes a failed result instead of escaping.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.linphone.core.TransportType;
import org.linphone.core.tools.Log;

public final class TransportProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransportType transportType;
    public final TransportProber scanner;
    public final String host;
    public final int port;

    public TransportProbe(TransportType transportType, TransportProber transportProber, String host, int port, Continuation continuation) {
        super(2, continuation);
        this.transportType = transportType;
        this.scanner = transportProber;
        this.host = host;
        this.port = port;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The scope is passed to create, which does not use it; only the continuation and the
        // stored fields carry over.
        return ((TransportProbe) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String host = this.host;
        int port = this.port;
        return new TransportProbe(this.transportType, this.scanner, host, port, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        TransportType transportType = this.transportType;
        int port = this.port;
        String host = this.host;
        // Rethrows if the coroutine was resumed with a failure, before any probe starts.
        ResultKt.throwOnFailure($result);
        long start = System.currentTimeMillis();
        ProbeResult probe;
        try {
            switch (transportType) {
                case Tls:
                    probe = TransportProber.probeTls(port, host);
                    break;
                case Tcp:
                    probe = TransportProber.probeTcp(port, host);
                    break;
                // Any transport other than Tls and Tcp is probed as UDP.
                default:
                    probe = TransportProber.probeUdp(port, host);
                    break;
            }
        } catch (Exception e) {
            Log.i("[Sip Transport Scanner] " + host + ":" + port + "/" + transportType.name() + " probe failed: " + e);
            String message = e.getMessage();
            // For example, an IOException with no message gives the reason "IOException".
            String reason = message == null ? e.getClass().getSimpleName() : message;
            // The failed result has no response, success false and 0 ms; the 0 is replaced below.
            probe = new ProbeResult(this.transportType, this.port, null, false, 0L, reason);
        }
        // Rebuild the result with the measured duration
        TransportType resultTransport = probe.transport;
        int resultPort = probe.port;
        String response = probe.response;
        boolean success = probe.success;
        // Wall-clock milliseconds since start, covering the probe and, on failure, the logging as
        // well.
        long elapsed = System.currentTimeMillis() - start;
        String error = probe.error;
        return new ProbeResult(resultTransport, resultPort, response, success, elapsed, error);
    }
}
