// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Creates the SDK's objects.
 */
public final class Factory {
    private static final Factory INSTANCE = new Factory();

    private Factory() {
    }

    public static Factory instance() {
        return INSTANCE;
    }

    /** The parsed address, or null when the text is no SIP address. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo(username, userid, passwd, ha1, realm, domain);
    }

    /** A core whose configuration is read from configPath when that file exists. */
    public Core createCore(String configPath, String factoryConfigPath, Object systemContext) {
        Core core = new Core();
        if (factoryConfigPath != null) {
            core.getConfig().loadFromFile(factoryConfigPath);
        }
        if (configPath != null) {
            core.getConfig().loadFromFile(configPath);
        }
        return core;
    }
}
