package unnamed;

import org.linphone.core.TransportType;

/**
 * The outcome of one transport probe: the SIP server's status line when it answered, how long the
 * probe took (milliseconds) and, when it failed, why.
 */
public final class ProbeResult {
    public final TransportType transport;
    public final int port;
    public final String response;
    public final boolean success;
    public final long elapsed;
    public final String error;

    public ProbeResult(TransportType transport, int port, String response, boolean success, long elapsed, String error) {
        this.transport = transport;
        this.port = port;
        this.response = response;
        this.success = success;
        this.elapsed = elapsed;
        this.error = error;
    }

    @Override
    public String toString() {
        return transport + ":" + port + (success ? " " + response : " failed: " + error) + " (" + elapsed + " ms)";
    }
}
