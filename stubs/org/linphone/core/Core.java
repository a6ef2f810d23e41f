// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's core: its accounts, credentials, settings and listeners, all in memory. Accounts
 * written in the config as [proxy_0], [proxy_1]... sections are read when the core is made.
 */
public final class Core {
    private final Config config;
    private final List<Account> accounts = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<CoreListener> listeners = new ArrayList<>();
    private Account defaultAccount;
    private boolean networkReachable = true;
    private boolean pushNotificationAvailable;
    private int missedCallsCount;
    private int unreadChatMessageCount;
    private boolean started;
    private String userAgent = "";
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private boolean videoPreviewEnabled;
    private String videoDevice;
    private Call currentCall;
    private final List<Call> calls = new ArrayList<>();
    private Conference conference;
    private final List<CallLog> callLogs = new ArrayList<>();
    private final List<Friend> friends = new ArrayList<>();
    private final List<ConferenceInfo> conferenceInfos = new ArrayList<>();
    private static String logCollectionPath;
    private static LogCollectionState logCollectionState = LogCollectionState.Disabled;
    private final List<ChatRoom> chatRooms = new ArrayList<>();
    private final List<AudioDevice> audioDevices = new ArrayList<>(List.of(
        new AudioDevice("microphone", "Microphone", AudioDevice.Type.Microphone),
        new AudioDevice("earpiece", "Earpiece", AudioDevice.Type.Earpiece),
        new AudioDevice("speaker", "Speaker", AudioDevice.Type.Speaker)));

    Core() {
        this(new Config());
    }

    Core(Config config) {
        this.config = config;
        for (int i = 0; config.hasSection("proxy_" + i); i++) {
            accounts.add(new Account(this, readAccountParams("proxy_" + i)));
        }
        int defaultIndex = config.getInt("sip", "default_proxy", -1);
        if (defaultIndex >= 0 && defaultIndex < accounts.size()) {
            defaultAccount = accounts.get(defaultIndex);
        }
    }

    private AccountParams readAccountParams(String section) {
        AccountParams params = new AccountParams();
        params.setIdentityAddress(Address.parse(config.getString(section, "reg_identity", null)));
        params.setServerAddress(Address.parse(config.getString(section, "reg_proxy", null)));
        Address route = Address.parse(config.getString(section, "reg_route", null));
        params.setRoutesAddresses(route != null ? new Address[] {route} : null);
        params.setConferenceFactoryUri(config.getString(section, "conference_factory_uri", null));
        params.setAudioVideoConferenceFactoryAddress(
            Address.parse(config.getString(section, "audio_video_conference_factory_uri", null)));
        params.setLimeServerUrl(config.getString(section, "lime_server_url", null));
        params.setCpimInBasicChatRoomEnabled(config.getBool(section, "cpim_in_basic_chat_rooms_enabled", false));
        return params;
    }

    /** Marks the core as running; the stand-in has no network or media to start. */
    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /** The User-Agent header: "name/version", or the name alone without a version. */
    public void setUserAgent(String name, String version) {
        userAgent = version == null || version.isEmpty() ? name : name + "/" + version;
    }

    /** What a server's challenge causes: the listeners are asked for the credentials of authInfo. */
    public void requestAuthentication(AuthInfo authInfo, AuthMethod method) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onAuthenticationRequested(this, authInfo, method);
        }
    }

    /** Called when the system's audio devices changed; tells the listeners the list was updated. */
    public void reloadSoundDevices() {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onAudioDevicesListUpdated(this);
        }
    }

    public Config getConfig() {
        return config;
    }

    /** The server files sent in chat rooms are uploaded to ([misc] file_transfer_server_url); null for none. */
    public String getFileTransferServer() {
        return config.getString("misc", "file_transfer_server_url", null);
    }

    /** A recorder for a voice message (the stand-in's writes silence: there is no microphone). */
    public Recorder createRecorder() {
        return new Recorder();
    }

    /** Merges the values of an XML config file into this core's config; -1 when it can't be read. */
    public int loadConfigFromXml(String xmlUri) {
        return config.loadFromXmlFile(xmlUri);
    }

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    /** Returns -1 when the account is already added. The first account added becomes the default. */
    public int addAccount(Account account) {
        if (accounts.contains(account)) {
            return -1;
        }
        accounts.add(account);
        if (defaultAccount == null) {
            defaultAccount = account;
        }
        return 0;
    }

    public void removeAccount(Account account) {
        accounts.remove(account);
        if (defaultAccount == account) {
            defaultAccount = null;
        }
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public void addAuthInfo(AuthInfo authInfo) {
        authInfos.add(authInfo);
    }

    public void removeAuthInfo(AuthInfo authInfo) {
        authInfos.remove(authInfo);
    }

    public AuthInfo[] getAuthInfoList() {
        return authInfos.toArray(new AuthInfo[0]);
    }

    public void addListener(CoreListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    /** Whether the device can receive push notifications; no push service runs here. */
    public boolean isPushNotificationAvailable() {
        return pushNotificationAvailable;
    }

    /** What a push service's token arriving (or going) causes. */
    public void setPushNotificationAvailable(boolean pushNotificationAvailable) {
        this.pushNotificationAvailable = pushNotificationAvailable;
    }

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    /** What the system's network coming or going causes; a change is told to the listeners. */
    public void setNetworkReachable(boolean networkReachable) {
        if (this.networkReachable == networkReachable) {
            return;
        }
        this.networkReachable = networkReachable;
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onNetworkReachable(this, networkReachable);
        }
    }

    public int getMissedCallsCount() {
        return missedCallsCount;
    }

    /** What a call from caller that nobody answered causes: it rings, ends and is logged as missed. */
    public void receiveMissedCall(Address caller) {
        receiveCall(caller).remoteEnd();
    }

    public int getUnreadChatMessageCountFromActiveLocals() {
        return unreadChatMessageCount;
    }

    public Call getCurrentCall() {
        return currentCall;
    }

    /**
     * What a call from remote causes: an incoming call (IncomingReceived) that becomes the current
     * call, answered by accept() or ended unanswered (a missed call in the log).
     */
    public Call receiveCall(Address remote) {
        Call call = new Call(this, remote, new CallParams(), Call.State.IncomingReceived);
        calls.add(call);
        currentCall = call;
        notifyCallStateChanged(call, Call.State.IncomingReceived, "Incoming call received");
        return call;
    }

    /** What a peer's message causes: one more unread message. */
    public void receiveChatMessage() {
        unreadChatMessageCount++;
    }

    /**
     * Makes a chat room between localAddress and peerAddress: Created at once, or, made through a
     * conference server, CreationPending until the server answers (ChatRoom.setState).
     */
    public ChatRoom createChatRoom(Address localAddress, Address peerAddress, boolean throughServer) {
        ChatRoom chatRoom = new ChatRoom(this, localAddress, peerAddress);
        chatRooms.add(0, chatRoom);
        chatRoom.setState(throughServer ? ChatRoom.State.CreationPending : ChatRoom.State.Created);
        return chatRoom;
    }

    /** The chat rooms, the one with the latest message (or the newest) first. */
    public ChatRoom[] getChatRooms() {
        return chatRooms.toArray(new ChatRoom[0]);
    }

    /** A message sent or received in chatRoom puts it first. */
    void chatRoomUpdated(ChatRoom chatRoom) {
        chatRooms.remove(chatRoom);
        chatRooms.add(0, chatRoom);
    }

    /** A peer's message in chatRoom: the room comes first and the listeners hear of the message. */
    void messageReceived(ChatRoom chatRoom, ChatMessage message) {
        chatRoomUpdated(chatRoom);
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onMessageReceived(this, chatRoom, message);
        }
    }

    void chatRoomStateChanged(ChatRoom chatRoom, ChatRoom.State state) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onChatRoomStateChanged(this, chatRoom, state);
        }
    }

    /** The chat room between these addresses (by their URIs), null when there is none. */
    public ChatRoom searchChatRoom(Address localAddress, Address peerAddress) {
        for (ChatRoom chatRoom : chatRooms) {
            if (chatRoom.getLocalAddress().asStringUriOnly().equals(localAddress.asStringUriOnly())
                    && chatRoom.getPeerAddress().asStringUriOnly().equals(peerAddress.asStringUriOnly())) {
                return chatRoom;
            }
        }
        return null;
    }

    /** The chat room whose getIdentifier() is identifier, null when there is none. */
    public ChatRoom searchChatRoomByIdentifier(String identifier) {
        for (ChatRoom chatRoom : chatRooms) {
            if (chatRoom.getIdentifier().equals(identifier)) {
                return chatRoom;
            }
        }
        return null;
    }

    /**
     * Sends each account's REGISTER again: each is in progress until its answer comes (through
     * Account.setRegistrationState).
     */
    public void refreshRegisters() {
        for (Account account : getAccountList()) {
            account.setRegistrationState(RegistrationState.Progress, "Refreshing registration");
        }
    }

    /**
     * The address a typed text stands for: a SIP URI as it is ("sip:" added when only user@host),
     * a bare username or number at the default account's domain; null when it makes no address.
     */
    public Address interpretUrl(String url, boolean applyInternationalPrefix) {
        String text = url == null ? "" : url.trim();
        if (text.isEmpty()) {
            return null;
        }
        if (text.startsWith("sip:") || text.startsWith("sips:")) {
            return Address.parse(text);
        }
        if (text.contains("@")) {
            return Address.parse("sip:" + text);
        }
        Address identity = defaultAccount != null ? defaultAccount.getParams().getIdentityAddress() : null;
        if (identity == null) {
            return null;
        }
        return Address.parse("sip:" + text + "@" + identity.getDomain());
    }

    /** The system's sound devices: a microphone, the earpiece and the speaker, and any plugged in. */
    public AudioDevice[] getAudioDevices() {
        return audioDevices.toArray(new AudioDevice[0]);
    }

    /** What plugging a device in (a headset, a Bluetooth device) causes; the listeners hear of it. */
    public void addAudioDevice(AudioDevice device) {
        audioDevices.add(device);
        reloadSoundDevices();
    }

    public CallParams createCallParams(Call call) {
        CallParams params = new CallParams();
        if (call != null) {
            params.setVideoEnabled(call.getCurrentParams().isVideoEnabled());
        }
        return params;
    }

    /**
     * Starts a call to address: it becomes the current call, in OutgoingInit then OutgoingProgress
     * (what the remote side does next comes through the call's remote... methods).
     */
    public Call inviteAddressWithParams(Address address, CallParams params) {
        Call call = new Call(this, address, params, Call.State.OutgoingInit);
        calls.add(call);
        currentCall = call;
        notifyCallStateChanged(call, Call.State.OutgoingInit, "Starting outgoing call");
        call.setState(Call.State.OutgoingProgress, "Outgoing call in progress");
        return call;
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public int getCallsNb() {
        return calls.size();
    }

    /** The conference the calls were merged into, if any. */
    public Conference getConference() {
        return conference;
    }

    public Conference createConference() {
        conference = new Conference(this);
        return conference;
    }

    /** The calls made and received, the latest first. */
    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    public Friend createFriend() {
        return new Friend();
    }

    /** Adds the contact to the core's contacts (those MagicSearch searches). */
    public void addFriend(Friend friend) {
        friends.add(friend);
    }

    public void removeFriend(Friend friend) {
        friends.remove(friend);
    }

    List<Friend> getFriends() {
        return friends;
    }

    /** The contact one of whose addresses has the URI of address, null when none has. */
    public Friend findFriend(Address address) {
        for (Friend friend : friends) {
            for (Address friendAddress : friend.getAddresses()) {
                if (friendAddress.asStringUriOnly().equals(address.asStringUriOnly())) {
                    return friend;
                }
            }
        }
        return null;
    }

    public MagicSearch createMagicSearch() {
        return new MagicSearch(this);
    }

    public ConferenceInfo createConferenceInfo() {
        return new ConferenceInfo();
    }

    public ConferenceScheduler createConferenceScheduler() {
        return new ConferenceScheduler(this);
    }

    /** The meetings scheduled or invited to. */
    public ConferenceInfo[] getConferenceInformationList() {
        return conferenceInfos.toArray(new ConferenceInfo[0]);
    }

    void storeConferenceInformation(ConferenceInfo info) {
        if (!conferenceInfos.contains(info)) {
            conferenceInfos.add(info);
        }
    }

    public void deleteConferenceInformation(ConferenceInfo info) {
        conferenceInfos.remove(info);
    }

    /** The SDK's version. */
    public String getVersion() {
        return "5.4.0-stand-in";
    }

    /** Log collection: whether the log lines are also kept in a file under the collection path. */
    public enum LogCollectionState {
        Disabled, Enabled, EnabledWithoutPreviousLogHandler
    }

    /** Where an upload of the log collection stands. */
    public enum LogCollectionUploadState {
        InProgress, Delivered, NotDelivered
    }

    public static void setLogCollectionPath(String path) {
        logCollectionPath = path;
    }

    public static String getLogCollectionPath() {
        return logCollectionPath;
    }

    public static void enableLogCollection(LogCollectionState state) {
        logCollectionState = state;
    }

    public static LogCollectionState getLogCollectionState() {
        return logCollectionState;
    }

    private static java.io.File logCollectionFile() {
        return logCollectionPath == null ? null : new java.io.File(logCollectionPath, "linphone1.log");
    }

    /** The stand-in's own: appends one log line to the collection while it is enabled. */
    public static synchronized void writeToLogCollection(String line) {
        java.io.File file = logCollectionFile();
        if (logCollectionState == LogCollectionState.Disabled || file == null) {
            return;
        }
        try (java.io.FileWriter writer = new java.io.FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (java.io.IOException e) {
            // A log line that can't be kept is lost; logging it would loop.
        }
    }

    /** The collected logs in one file (copied to linphone-log.txt); null when none were kept. */
    public static synchronized String compressLogCollection() {
        java.io.File file = logCollectionFile();
        if (file == null || !file.exists()) {
            return null;
        }
        java.io.File copy = new java.io.File(logCollectionPath, "linphone-log.txt");
        try {
            java.nio.file.Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (java.io.IOException e) {
            return null;
        }
        return copy.getAbsolutePath();
    }

    /** Deletes the collected logs. */
    public static synchronized void resetLogCollection() {
        java.io.File file = logCollectionFile();
        if (file != null) {
            file.delete();
            new java.io.File(logCollectionPath, "linphone-log.txt").delete();
        }
    }

    /**
     * Uploads the collected logs to [misc] log_collection_upload_server_url: the listeners hear
     * InProgress, then (no HTTP here) the server's answer comes through answerLogCollectionUpload.
     * With no server or no logs, NotDelivered at once.
     */
    public void uploadLogCollection() {
        String server = config.getString("misc", "log_collection_upload_server_url", null);
        java.io.File file = logCollectionFile();
        if (server == null || server.isEmpty() || file == null || !file.exists()) {
            notifyLogCollectionUpload(LogCollectionUploadState.NotDelivered, "No log collection to upload");
            return;
        }
        notifyLogCollectionUpload(LogCollectionUploadState.InProgress, "");
    }

    /** What the upload server's answer causes: Delivered with the logs' URL, or NotDelivered (url null). */
    public void answerLogCollectionUpload(String url) {
        notifyLogCollectionUpload(url != null ? LogCollectionUploadState.Delivered : LogCollectionUploadState.NotDelivered,
            url != null ? url : "Upload failed");
    }

    private void notifyLogCollectionUpload(LogCollectionUploadState state, String info) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onLogCollectionUploadStateChanged(this, state, info);
        }
    }

    void notifyCallStateChanged(Call call, Call.State state, String message) {
        if (state == Call.State.Released) {
            callLogs.add(0, call.getCallLog());
            if (call.getCallLog().getStatus() == Call.Status.Missed) {
                missedCallsCount++;
            }
            calls.remove(call);
            if (currentCall == call) {
                currentCall = calls.isEmpty() ? null : calls.get(calls.size() - 1);
            }
        }
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }

    void notifyRemoteRecording(Call call, boolean recording) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onRemoteRecording(this, call, recording);
        }
    }

    void notifyConferenceChanged(Conference changed) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onConferenceParticipantsChanged(this, changed);
        }
    }

    /** The view calls show the remote video in; null for none. */
    public void setNativeVideoWindowId(Object windowId) {
        nativeVideoWindowId = windowId;
    }

    public Object getNativeVideoWindowId() {
        return nativeVideoWindowId;
    }

    /** The view the camera preview is shown in; null for none. */
    public void setNativePreviewWindowId(Object windowId) {
        nativePreviewWindowId = windowId;
    }

    public Object getNativePreviewWindowId() {
        return nativePreviewWindowId;
    }

    public boolean isVideoPreviewEnabled() {
        return videoPreviewEnabled;
    }

    public void setVideoPreviewEnabled(boolean enabled) {
        videoPreviewEnabled = enabled;
    }

    /** The system's cameras, by index and the side they face, e.g. "Camera0 (back)". */
    public String[] getVideoDevicesList() {
        String[] devices = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < devices.length; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            devices[i] = "Camera" + i + (front ? " (front)" : " (back)");
        }
        return devices;
    }

    /** The camera video is taken from; null until one is chosen. */
    public String getVideoDevice() {
        return videoDevice;
    }

    public int setVideoDevice(String device) {
        videoDevice = device;
        return 0;
    }

    void notifyAccountRegistrationStateChanged(Account account, RegistrationState state, String message) {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onAccountRegistrationStateChanged(this, account, state, message);
        }
    }
}
