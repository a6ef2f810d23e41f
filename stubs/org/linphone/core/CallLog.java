// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * The record of one call: its peer, direction, outcome and start. A call's log follows the call
 * (Success once it connects; Missed for an incoming call ended before that, Declined when it was
 * refused here, Aborted for an outgoing one) and goes to the core's history when the call is
 * released.
 */
public final class CallLog {
    private final Address remoteAddress;
    private final Call.Dir dir;
    private Call.Status status;
    private final long startDate;
    private final String callId = java.util.UUID.randomUUID().toString();

    CallLog(Address remoteAddress, Call.Dir dir) {
        this.remoteAddress = remoteAddress;
        this.dir = dir;
        this.status = dir == Call.Dir.Incoming ? Call.Status.Missed : Call.Status.Aborted;
        this.startDate = System.currentTimeMillis() / 1000;
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    public Call.Dir getDir() {
        return dir;
    }

    public Call.Status getStatus() {
        return status;
    }

    void setStatus(Call.Status status) {
        this.status = status;
    }

    /** The call's identifier (its SIP Call-ID). */
    public String getCallId() {
        return callId;
    }

    /** Seconds since the epoch. */
    public long getStartDate() {
        return startDate;
    }
}
