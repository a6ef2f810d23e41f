// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * The settings of one account: its identity, registrar, routes, dial prefix and chat servers.
 */
public final class AccountParams implements Cloneable {
    private Address identityAddress;
    private Address serverAddress;
    private Address[] routesAddresses = new Address[0];
    private String internationalPrefix;
    private String internationalPrefixIsoCountryCode;
    private String conferenceFactoryUri;
    private Address audioVideoConferenceFactoryAddress;
    private String limeServerUrl;
    private boolean cpimInBasicChatRoomEnabled;
    private boolean pushNotificationAllowed;
    private boolean useInternationalPrefixForCallsAndChats;
    private boolean dialEscapePlusEnabled;
    private Address voicemailAddress;
    private Address mwiServerAddress;

    AccountParams() {
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    /**
     * This stub stores any address, null included, and always returns 0; the SDK returns -1 and
     * keeps the old identity when the address is null or has no username.
     */
    public int setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
        return 0;
    }

    public Address getServerAddress() {
        return serverAddress;
    }

    public int setServerAddress(Address serverAddress) {
        this.serverAddress = serverAddress;
        return 0;
    }

    public Address[] getRoutesAddresses() {
        return routesAddresses.clone();
    }

    public int setRoutesAddresses(Address[] routesAddresses) {
        this.routesAddresses = routesAddresses == null ? new Address[0] : routesAddresses.clone();
        return 0;
    }

    /** The outbound proxy is in use when the account has a route. */
    public boolean isOutboundProxyEnabled() {
        return routesAddresses.length > 0;
    }

    public String getInternationalPrefix() {
        return internationalPrefix;
    }

    public void setInternationalPrefix(String internationalPrefix) {
        this.internationalPrefix = internationalPrefix;
    }

    public String getInternationalPrefixIsoCountryCode() {
        return internationalPrefixIsoCountryCode;
    }

    public void setInternationalPrefixIsoCountryCode(String internationalPrefixIsoCountryCode) {
        this.internationalPrefixIsoCountryCode = internationalPrefixIsoCountryCode;
    }

    public String getConferenceFactoryUri() {
        return conferenceFactoryUri;
    }

    public void setConferenceFactoryUri(String conferenceFactoryUri) {
        this.conferenceFactoryUri = conferenceFactoryUri;
    }

    public Address getAudioVideoConferenceFactoryAddress() {
        return audioVideoConferenceFactoryAddress;
    }

    public void setAudioVideoConferenceFactoryAddress(Address audioVideoConferenceFactoryAddress) {
        this.audioVideoConferenceFactoryAddress = audioVideoConferenceFactoryAddress;
    }

    public String getLimeServerUrl() {
        return limeServerUrl;
    }

    public void setLimeServerUrl(String limeServerUrl) {
        this.limeServerUrl = limeServerUrl;
    }

    public boolean isCpimInBasicChatRoomEnabled() {
        return cpimInBasicChatRoomEnabled;
    }

    public void setCpimInBasicChatRoomEnabled(boolean cpimInBasicChatRoomEnabled) {
        this.cpimInBasicChatRoomEnabled = cpimInBasicChatRoomEnabled;
    }

    public boolean isPushNotificationAllowed() {
        return pushNotificationAllowed;
    }

    public void setPushNotificationAllowed(boolean pushNotificationAllowed) {
        this.pushNotificationAllowed = pushNotificationAllowed;
    }

    public boolean getUseInternationalPrefixForCallsAndChats() {
        return useInternationalPrefixForCallsAndChats;
    }

    public void setUseInternationalPrefixForCallsAndChats(boolean useInternationalPrefixForCallsAndChats) {
        this.useInternationalPrefixForCallsAndChats = useInternationalPrefixForCallsAndChats;
    }

    /** Whether a leading + of a dialled number is replaced by 00. */
    public boolean isDialEscapePlusEnabled() {
        return dialEscapePlusEnabled;
    }

    public void setDialEscapePlusEnabled(boolean dialEscapePlusEnabled) {
        this.dialEscapePlusEnabled = dialEscapePlusEnabled;
    }

    public Address getVoicemailAddress() {
        return voicemailAddress;
    }

    public void setVoicemailAddress(Address voicemailAddress) {
        this.voicemailAddress = voicemailAddress;
    }

    /** The server that sends message-waiting indications. */
    public Address getMwiServerAddress() {
        return mwiServerAddress;
    }

    public void setMwiServerAddress(Address mwiServerAddress) {
        this.mwiServerAddress = mwiServerAddress;
    }

    @Override
    public AccountParams clone() {
        try {
            return (AccountParams) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
