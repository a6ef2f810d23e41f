package unnamed;

/**
 * Holds what makes a permission request (CompletionCallback's default kind).
 */
public final class RequestSource {
    public final Object requester;

    public RequestSource(Object requester) {
        this.requester = requester;
    }
}
