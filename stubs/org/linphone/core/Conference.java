// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A conference the core hosts: the calls merged into it, whose remote parties are its participants.
 */
public final class Conference {
    /** A conference's creation outcome. */
    public enum State {
        Created,
        CreationFailed
    }

    private final Core core;
    private final List<Call> calls = new ArrayList<>();

    Conference(Core core) {
        this.core = core;
    }

    /** Merges the calls into this conference; the core's listeners hear of it. */
    public int addParticipants(Call[] added) {
        for (Call call : added) {
            if (!calls.contains(call)) {
                calls.add(call);
            }
        }
        core.notifyConferenceChanged(this);
        return 0;
    }

    /** Removes (kicks) the participant of that address; the core's listeners hear of it. */
    public int removeParticipant(Address address) {
        for (Call call : calls) {
            if (call.getRemoteAddress().weakEqual(address)) {
                calls.remove(call);
                call.terminate();
                core.notifyConferenceChanged(this);
                return 0;
            }
        }
        return -1;
    }

    /** The participants' addresses, in the order they joined. */
    public Address[] getParticipantAddresses() {
        Address[] addresses = new Address[calls.size()];
        for (int i = 0; i < addresses.length; i++) {
            addresses[i] = calls.get(i).getRemoteAddress();
        }
        return addresses;
    }
}
