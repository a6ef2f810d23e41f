package unnamed;

/**
 * Hands on a login request whose addresses were checked: the login screen observes the callback
 * and goes on with the request's local-network permission step.
 */
public final class AddressValidation {
    private AddressValidation() {
    }

    public static void validate(String requestId, ObservableValue callback) {
        callback.setValue(requestId);
    }
}
