// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Receives the core's events.
 */
public interface CoreListener {
    void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message);

    void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method);

    void onAudioDevicesListUpdated(Core core);

    void onNetworkReachable(Core core, boolean reachable);

    void onCallStateChanged(Core core, Call call, Call.State state, String message);

    void onConferenceParticipantsChanged(Core core, Conference conference);

    void onRemoteRecording(Core core, Call call, boolean recording);

    void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String info);

    void onChatRoomStateChanged(Core core, ChatRoom chatRoom, ChatRoom.State state);

    void onMessageReceived(Core core, ChatRoom chatRoom, ChatMessage message);
}
