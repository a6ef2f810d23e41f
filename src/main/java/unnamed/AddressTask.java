package unnamed;

import kotlin.Unit;

import org.linphone.core.Address;

/**
 * Core-thread work on a SIP address a screen's event carried. The first commit holds no kind of
 * it, so it only keeps its address.
 */
public final class AddressTask implements Consumer3 {
    public final Address address;
    public final byte kind;

    public AddressTask(Address address, byte kind) {
        this.address = address;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        return Unit.INSTANCE;
    }
}
