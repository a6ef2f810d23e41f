package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.linphone.core.Account;
import org.linphone.core.Core;

/**
 * The client certificates installed for accounts, by account.
 */
public final class ClientIdentityRepository {
    private final Map<Long, ClientIdentity> installed = new HashMap<>();

    public synchronized void installClientIdentity(Core core, Account account, ClientIdentity identity) {
        installed.put(account.getNativePointer(), identity);
    }

    /** Forgets the certificate installed for the account, if any. */
    public synchronized void removeCertificate(Account account) {
        installed.remove(account.getNativePointer());
    }
}
