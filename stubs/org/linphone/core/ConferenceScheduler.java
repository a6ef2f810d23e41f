// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Schedules and cancels meetings. The stand-in sends no invitations: a scheduled meeting is kept
 * in the core's list, a cancelled one is marked Cancelled there.
 */
public final class ConferenceScheduler {
    private final Core core;

    ConferenceScheduler(Core core) {
        this.core = core;
    }

    /** Schedules the meeting: the core keeps it in its list. */
    public void setInfo(ConferenceInfo info) {
        core.storeConferenceInformation(info);
    }

    public void cancelConference(ConferenceInfo info) {
        info.setState(ConferenceInfo.State.Cancelled);
    }
}
