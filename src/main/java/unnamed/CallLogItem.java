package unnamed;

import org.linphone.core.Address;

/**
 * A row of the call history list: the ContactItem it shows and the peer's address, which its
 * actions call back, open or copy.
 */
public final class CallLogItem extends ContactItem {
    public final Address address;

    public CallLogItem(Address address, String name, int statusIcon) {
        super(new AvatarData(), address.asStringUriOnly(), statusIcon, false);
        this.address = address;
        avatar.fullName.setValue(name);
    }
}
