package unnamed;

/**
 * The next step of a login's local-network permission check. The login screen switches on the
 * ordinals (2 and 3 start the login, 4 is a refusal), so the order is fixed.
 */
public enum LanSetupStep {
    WAIT,
    REQUEST,
    START,
    START_WITH_HINT,
    DENIED
}
