/*
 * Immutable value that carries the fields of one login request, with equals, hashCode and toString
 * written out over every field.
 */
package unnamed;

public final class LoginInput {
    public final String username;
    public final String authId;
    public final String password;
    public final String server;
    public final String displayName;
    public final String outbound;
    public final String proxy;
    public final String transport;
    public final String prefix;
    public final String prefixIso;
    public final ClientIdentity clientIdentity;

    public LoginInput(String username, String authId, String password, String server, String displayName, String outbound, String proxy, String transport, String prefix, String prefixIso, ClientIdentity clientIdentity) {
        this.username = username;
        this.authId = authId;
        this.password = password;
        this.server = server;
        this.displayName = displayName;
        this.outbound = outbound;
        this.proxy = proxy;
        this.transport = transport;
        this.prefix = prefix;
        this.prefixIso = prefixIso;
        this.clientIdentity = clientIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LoginInput) {
            LoginInput other = (LoginInput) obj;
            // username, password, transport and prefixIso are compared or hashed through direct
            // calls, so they must be non-null. The other fields may be null.
            if (ObjectEquality.areEqual(this.username, other.username) && ObjectEquality.areEqual(this.authId, other.authId) && this.password.equals(other.password) && ObjectEquality.areEqual(this.server, other.server) && ObjectEquality.areEqual(this.displayName, other.displayName) && ObjectEquality.areEqual(this.outbound, other.outbound) && ObjectEquality.areEqual(this.proxy, other.proxy) && this.transport.equals(other.transport) && ObjectEquality.areEqual(this.prefix, other.prefix) && this.prefixIso.equals(other.prefixIso) && ObjectEquality.areEqual(this.clientIdentity, other.clientIdentity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Chains combineHash with factor 31, starting from username and ending with prefixIso. A
        // null clientIdentity adds 0.
        int hash = MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(MessageFormatter.combineHash(this.username.hashCode() * 31, 31, this.authId), 31, this.password), 31, this.server), 31, this.displayName), 31, this.outbound), 31, this.proxy), 31, this.transport), 31, this.prefix), 31, this.prefixIso);
        ClientIdentity clientIdentity = this.clientIdentity;
        return hash + (clientIdentity == null ? 0 : clientIdentity.hashCode());
    }

    @Override
    public final String toString() {
        // Produces "LoginInput(username=..., authId=..., ..., clientIdentity=...)" with the fields
        // in declaration order.
        StringBuilder builder = StringBuilderFactory.create("LoginInput(username=", this.username, ", authId=", this.authId, ", password=");
        MessageDraftStore.appendAll(builder, this.password, ", server=", this.server, ", displayName=");
        MessageDraftStore.appendAll(builder, this.displayName, ", outbound=", this.outbound, ", proxy=");
        MessageDraftStore.appendAll(builder, this.proxy, ", transport=", this.transport, ", prefix=");
        MessageDraftStore.appendAll(builder, this.prefix, ", prefixIso=", this.prefixIso, ", clientIdentity=");
        return builder.append(this.clientIdentity).append(")").toString();
    }
}
