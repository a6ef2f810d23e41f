// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * A message of a chat room.
 */
public final class ChatMessage {
    /** Where a message stands on its way to its recipients; toInt() is the state's number. */
    public enum State {
        Delivered,
        NotDelivered,
        DeliveredToUser,
        Displayed;

        public int toInt() {
            return ordinal();
        }
    }
}
