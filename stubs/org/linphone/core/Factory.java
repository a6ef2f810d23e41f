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

    /** A config read from factoryPath then path (each when it exists), saved to path on change. */
    public Config createConfigWithFactory(String path, String factoryPath) {
        return new Config(path, factoryPath);
    }

    /** A core on the given config, with the accounts the config holds. */
    public Core createCoreWithConfig(Config config, Object systemContext) {
        return new Core(config);
    }

    /** A core whose configuration is read from configPath when that file exists. */
    public Core createCore(String configPath, String factoryConfigPath, Object systemContext) {
        return createCoreWithConfig(createConfigWithFactory(configPath, factoryConfigPath), systemContext);
    }
}
