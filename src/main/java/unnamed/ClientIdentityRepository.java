package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.TransportType;

/**
 * The client certificates installed for accounts, by account.
 */
public final class ClientIdentityRepository {
    private final Map<Long, ClientIdentity> installed = new HashMap<>();

    public synchronized void installClientIdentity(Core core, Account account, ClientIdentity identity) {
        installed.put(account.getNativePointer(), identity);
    }

    /** Whether a client certificate can serve the account: only over TLS to its server. */
    public Eligibility checkEligibility(Core core, Account account) {
        Address server = account.getParams().getServerAddress();
        return new Eligibility(server != null && server.getTransport() == TransportType.Tls);
    }

    public synchronized boolean hasClientIdentity(Account account) {
        return installed.containsKey(account.getNativePointer());
    }

    /** Forgets the certificate installed for the account, if any. */
    public synchronized void removeCertificate(Account account) {
        installed.remove(account.getNativePointer());
    }

    /** The answer of checkEligibility. */
    public static final class Eligibility {
        public final boolean eligible;

        public Eligibility(boolean eligible) {
            this.eligible = eligible;
        }
    }
}
