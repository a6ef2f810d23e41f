package unnamed;

/**
 * Probes a SIP server over TLS, TCP and UDP (ShareIntentHandler.probeTransports); filled with the
 * transport probe job.
 */
public final class TransportProber {
}
