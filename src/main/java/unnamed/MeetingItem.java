package unnamed;

import org.linphone.core.ConferenceInfo;

/**
 * A meeting of the meetings list, known by its id (its address): its subject and start, whether
 * we organise it and whether it was cancelled. info is used on the core thread only.
 */
public final class MeetingItem {
    public final String id;
    public final ConferenceInfo info;
    public final String subject;
    /** Seconds since the epoch. */
    public final long startTime;
    public final boolean isOrganizer;
    public final boolean isCancelled;

    public MeetingItem(ConferenceInfo info, boolean isOrganizer) {
        this.info = info;
        this.id = info.getUri().asStringUriOnly();
        this.subject = info.getSubject();
        this.startTime = info.getDateTime();
        this.isOrganizer = isOrganizer;
        this.isCancelled = info.getState() == ConferenceInfo.State.Cancelled;
    }

    /** Whether the meeting is still to come. */
    public boolean hasNotStarted() {
        return startTime * 1000 > System.currentTimeMillis();
    }
}
