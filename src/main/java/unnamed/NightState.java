package unnamed;

/**
 * The last day/night answer and the time (epoch ms) until which it stays valid.
 */
public final class NightState {
    public boolean isNight;
    public long expiresAt;
}
