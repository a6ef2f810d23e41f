// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact: a name, its SIP addresses and phone numbers, and whether it is a favourite (starred).
 */
public final class Friend {
    private String name;
    private final List<Address> addresses = new ArrayList<>();
    private final List<String> phoneNumbers = new ArrayList<>();
    private boolean starred;

    Friend() {
    }

    public String getName() {
        return name;
    }

    public int setName(String name) {
        this.name = name;
        return 0;
    }

    /** The first address, null when there is none. */
    public Address getAddress() {
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    public Address[] getAddresses() {
        return addresses.toArray(new Address[0]);
    }

    public void addAddress(Address address) {
        addresses.add(address);
    }

    public String[] getPhoneNumbers() {
        return phoneNumbers.toArray(new String[0]);
    }

    public void addPhoneNumber(String phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public boolean getStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    /** The contact as vCard 4.0 text: its name, SIP addresses and phone numbers. */
    public String dumpVcard() {
        StringBuilder vCard = new StringBuilder("BEGIN:VCARD\r\nVERSION:4.0\r\n");
        vCard.append("FN:").append(name != null ? name : "").append("\r\n");
        for (Address address : addresses) {
            vCard.append("IMPP:").append(address.asStringUriOnly()).append("\r\n");
        }
        for (String phoneNumber : phoneNumbers) {
            vCard.append("TEL:").append(phoneNumber).append("\r\n");
        }
        return vCard.append("END:VCARD\r\n").toString();
    }
}
