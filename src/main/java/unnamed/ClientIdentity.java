package unnamed;

import android.net.Uri;

/**
 * A client certificate the user picked to log in with over TLS: the file it is read from.
 */
public final class ClientIdentity {
    public final Uri file;

    public ClientIdentity(Uri file) {
        this.file = file;
    }
}
