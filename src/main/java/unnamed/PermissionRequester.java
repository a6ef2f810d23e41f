package unnamed;

/**
 * Makes a permission request and tells its callback.
 */
public interface PermissionRequester {
    void request(RequestCallback callback);
}
