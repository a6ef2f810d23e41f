package unnamed;

/**
 * A client certificate the user picked to log in with over TLS.
 */
public final class ClientIdentity {
}
