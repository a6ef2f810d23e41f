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
    private boolean started;
    private String userAgent = "";
    private Object nativeVideoWindowId;
    private Object nativePreviewWindowId;
    private boolean videoPreviewEnabled;
    private String videoDevice;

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

    /** Called when the system's audio devices changed; tells the listeners the list was updated. */
    public void reloadSoundDevices() {
        for (CoreListener listener : new ArrayList<>(listeners)) {
            listener.onAudioDevicesListUpdated(this);
        }
    }

    public Config getConfig() {
        return config;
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

    public boolean isNetworkReachable() {
        return networkReachable;
    }

    public void setNetworkReachable(boolean networkReachable) {
        this.networkReachable = networkReachable;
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

    /** The view calls show the remote video in; null for none. */
    public void setNativeVideoWindowId(Object windowId) {
        nativeVideoWindowId = windowId;
    }

    /** The view the camera preview is shown in; null for none. */
    public void setNativePreviewWindowId(Object windowId) {
        nativePreviewWindowId = windowId;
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
