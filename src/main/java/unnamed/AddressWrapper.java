package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Holds the pending login request (a LanRequestState, or null) and makes the ids of new ones.
 */
public final class AddressWrapper {
    public Object pending;
    /** Set once an optional permission request has been put to the user. */
    public boolean optionalLaunched;
    public final Function0<String> idSupplier;

    public AddressWrapper(byte kind) {
        this.idSupplier = () -> UUID.randomUUID().toString();
    }
}
