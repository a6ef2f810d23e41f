// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/** A participant's reaction (an emoji) to a message. */
public final class ChatMessageReaction {
    private final String body;
    private final Address fromAddress;

    ChatMessageReaction(String body, Address fromAddress) {
        this.body = body;
        this.fromAddress = fromAddress;
    }

    public String getBody() {
        return body;
    }

    public Address getFromAddress() {
        return fromAddress;
    }
}
