package unnamed;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The settings a Play services client is created with.
 */
public final class ClientConfig {
    public final ClientSettings settings;

    public ClientConfig(ClientSettings settings) {
        this.settings = settings;
    }
}
