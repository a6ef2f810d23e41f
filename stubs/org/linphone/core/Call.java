// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * A call with a remote address; a transfer only records where the call was referred to. Its state
 * moves as the SDK's would; what the remote side does (ringing, early media, answer, end) comes
 * through remoteRinging, remoteEarlyMedia, remoteAnswer and remoteEnd.
 */
public final class Call {
    /** The SDK's call states, those the app meets. */
    public enum State {
        IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, OutgoingEarlyMedia, Connected,
        StreamsRunning, Pausing, Paused, Resuming, End, Released, Error
    }

    /** Who started the call. */
    public enum Dir {
        Outgoing, Incoming
    }

    /** How a call ended, as its log keeps it. */
    public enum Status {
        Success, Aborted, Missed, Declined
    }

    private final Address remoteAddress;
    private Address referToAddress;
    private final Core core;
    private final CallParams params;
    private State state;
    private AudioDevice outputAudioDevice;
    private AudioDevice inputAudioDevice;
    private boolean remoteRecording;
    private final CallLog callLog;

    Call(Core core, Address remoteAddress, CallParams params, State state) {
        this.core = core;
        this.remoteAddress = remoteAddress;
        this.params = params;
        this.state = state;
        this.callLog = new CallLog(remoteAddress, state == State.OutgoingInit ? Dir.Outgoing : Dir.Incoming);
    }

    public CallLog getCallLog() {
        return callLog;
    }

    public State getState() {
        return state;
    }

    /** The parameters the call runs with (video or not). */
    public CallParams getCurrentParams() {
        return params;
    }

    public CallParams getParams() {
        return params;
    }

    public Core getCore() {
        return core;
    }

    /** Hangs up (the local user ends the call; a ringing one is declined): End, then Released. */
    public int terminate() {
        if (state == State.End || state == State.Released) {
            return -1;
        }
        if (state == State.IncomingReceived) {
            callLog.setStatus(Status.Declined);
        }
        setState(State.End, "Call terminated");
        setState(State.Released, "Call released");
        return 0;
    }

    /** Answers an incoming call. */
    public int accept() {
        setState(State.Connected, "Connected");
        setState(State.StreamsRunning, "Streams running");
        return 0;
    }

    public AudioDevice getOutputAudioDevice() {
        return outputAudioDevice;
    }

    /** Plays the call's sound on that device (the speaker, the earpiece...). */
    public void setOutputAudioDevice(AudioDevice device) {
        outputAudioDevice = device;
    }

    public AudioDevice getInputAudioDevice() {
        return inputAudioDevice;
    }

    /** Takes the call's sound from that device. */
    public void setInputAudioDevice(AudioDevice device) {
        inputAudioDevice = device;
    }

    public boolean isRemoteRecording() {
        return remoteRecording;
    }

    /** What the remote side starting or stopping to record the call causes. */
    public void remoteRecording(boolean recording) {
        remoteRecording = recording;
        if (core != null) {
            core.notifyRemoteRecording(this, recording);
        }
    }

    /** What the remote side's ringing causes. */
    public void remoteRinging() {
        setState(State.OutgoingRinging, "Remote ringing");
    }

    /** What the remote side sending early media (a 183 with media) causes. */
    public void remoteEarlyMedia() {
        setState(State.OutgoingEarlyMedia, "Early media");
    }

    /** What the remote side answering causes: Connected, then StreamsRunning. */
    public void remoteAnswer() {
        setState(State.Connected, "Connected");
        setState(State.StreamsRunning, "Streams running");
    }

    /** What the remote side hanging up causes: End, then Released. */
    public void remoteEnd() {
        setState(State.End, "Call ended by remote");
        setState(State.Released, "Call released");
    }

    void setState(State state, String message) {
        this.state = state;
        if (state == State.Connected) {
            callLog.setStatus(Status.Success);
        }
        if (core != null) {
            core.notifyCallStateChanged(this, state, message);
        }
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** Asks the remote party to call address instead (a blind transfer); 0 on success. */
    public int transferTo(Address address) {
        referToAddress = address;
        return 0;
    }

    public Address getReferToAddress() {
        return referToAddress;
    }
}
