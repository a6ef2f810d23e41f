package unnamed;

/**
 * The settings a Play services client is created with.
 */
public final class ClientConfig {
}
