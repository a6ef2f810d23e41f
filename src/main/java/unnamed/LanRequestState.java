package unnamed;

/**
 * One pending login request: its id, how much it needs the local-network permission, and where
 * that permission step stands.
 */
public final class LanRequestState {
    public final String id;
    public final AccessLevel level;
    public ValidationStatus status = ValidationStatus.VALIDATING;
    /** Set when an optional permission was refused and the login goes on without it. */
    public boolean skipped;

    public LanRequestState(String id, AccessLevel level) {
        this.id = id;
        this.level = level;
    }
}
