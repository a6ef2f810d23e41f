package unnamed;

/**
 * Where a login's local-network permission step stands. The assistant's login screen switches on
 * the ordinals (1 request, 3 ready, 4 denied), so the order is fixed.
 */
public enum ValidationStatus {
    VALIDATING,
    REQUEST,
    LAUNCHED,
    READY,
    DENIED
}
