// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * One result of a MagicSearch: the contact found and the address it was found by.
 */
public final class SearchResult {
    private final Friend friend;
    private final Address address;
    private final int sourceFlags;

    SearchResult(Friend friend, Address address, int sourceFlags) {
        this.friend = friend;
        this.address = address;
        this.sourceFlags = sourceFlags;
    }

    public Friend getFriend() {
        return friend;
    }

    public Address getAddress() {
        return address;
    }

    public int getSourceFlags() {
        return sourceFlags;
    }
}
