package unnamed;

import org.linphone.core.Address;

/**
 * A row of an address list: the SIP address it stands for.
 */
public class AddressItem {
    public final Address address;

    public AddressItem(Address address) {
        this.address = address;
    }
}
