// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * A meeting: its address, organizer, subject, start (seconds since the epoch) and duration
 * (minutes), and whether it was cancelled.
 */
public final class ConferenceInfo {
    public enum State {
        New, Updated, Cancelled
    }

    private Address uri;
    private Address organizer;
    private String subject;
    private long dateTime;
    private int duration;
    private State state = State.New;

    ConferenceInfo() {
    }

    public Address getUri() {
        return uri;
    }

    public void setUri(Address uri) {
        this.uri = uri;
    }

    public Address getOrganizer() {
        return organizer;
    }

    public void setOrganizer(Address organizer) {
        this.organizer = organizer;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public State getState() {
        return state;
    }

    void setState(State state) {
        this.state = state;
    }
}
