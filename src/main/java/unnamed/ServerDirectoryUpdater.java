/*
 * Applies the result of one server directory fetch to a Core, but only while three values still
 * equal those this object was built with: the directory's generation, the identity of the default
 * (or first) account, and that identity's configured directory URL. A null result or a rejected
 * body keeps the stored snapshot. A successful body is parsed, and unless it is invalid, it is
 * cached in the app config under a key built from the identity and the URL's hash. Its entries are
 * then stored before the directory is notified.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

public final class ServerDirectoryUpdater implements Consumer3 {
    public final long generation;
    public final ServerDirectory directory;
    public final Core core;
    public final String accountIdentity;
    public final String directoryUrl;
    public final FetchResult response;
    public final String domain;

    public ServerDirectoryUpdater(long generation, ServerDirectory dir, Core core, String accountIdentity, String directoryUrl, FetchResult response, String domain) {
        this.generation = generation;
        this.directory = dir;
        this.core = core;
        this.accountIdentity = accountIdentity;
        this.directoryUrl = directoryUrl;
        this.response = response;
        this.domain = domain;
    }

    @Override
    public final Object invoke(Object obj) {
        Core coreObj = (Core) obj;
        // Any generation other than the one captured marks the response as stale, and it is
        // dropped before the config is touched.
        if (this.generation != this.directory.generation) {
            Log.i("[Server Directory] Directory response discarded (stale generation)");
            return Unit.INSTANCE;
        }

        Account account = this.core.getDefaultAccount();
        // Falls back to the first account in the list when no default is set. An empty list leaves
        // no account.
        if (account == null) {
            Account[] accounts = this.core.getAccountList();
            account = accounts.length == 0 ? null : accounts[0];
        }

        String identity = null;
        if (account != null) {
            AccountParams params = account.getParams();
            if (params != null) {
                Address addr = params.getIdentityAddress();
                if (addr != null) {
                    identity = addr.asStringUriOnly();
                }
            }
        }
        // A missing account, params or identity address gives the empty identity, which matches
        // only an empty accountIdentity.
        if (identity == null) {
            identity = "";
        }

        // The URL is looked up under identity + "_directory_url" and trimmed before comparing.
        String configUrl = this.core.getConfig().getString("app", identity + "_directory_url", "");
        if (configUrl == null) {
            configUrl = "";
        }
        String currentUrl = StringsKt.trim((CharSequence) configUrl).toString();

        // Both the identity and the trimmed URL must equal the values this updater was created
        // with, so a response for another account or URL is never applied.
        if (!identity.equals(this.accountIdentity) || !Intrinsics.areEqual(currentUrl, this.directoryUrl)) {
            Log.i("[Server Directory] Account/URL changed during fetch, discarding directory response");
            return Unit.INSTANCE;
        }

        FetchResult resp = this.response;
        if (resp == null) {
            Log.e("[Server Directory] Directory fetch failed, keeping previous snapshot");
            return Unit.INSTANCE;
        }
        if (resp instanceof FetchRejected) {
            Log.e("[Server Directory] Directory body invalid or oversized, keeping previous snapshot");
            return Unit.INSTANCE;
        }

        // Only null, FetchRejected and FetchSuccess are expected.
        if (!(resp instanceof FetchSuccess)) {
            throw new NoWhenBranchMatchedException();
        }

        String body = ((FetchSuccess) resp).body;
        ContactListParse state = PlatformHelper.parseNameNumberList(body);

        if (state instanceof InvalidContactList) {
            Log.e("[Server Directory] Directory body invalid, keeping previous snapshot");
            return Unit.INSTANCE;
        }

        // The cache key combines the identity with the URL's String hash in hex. For example,
        // identity "id" with hash 255 gives "id_directory_cache_ff".
        String hexHash = Integer.toHexString(this.directoryUrl.hashCode());
        String cacheKey = this.accountIdentity + "_directory_cache_" + hexHash;

        // An empty list still counts as a valid response: the raw body is cached and existing
        // entries are cleared. A parse failure, by contrast, leaves the entries untouched.
        if (state instanceof EmptyContactList) {
            this.core.getConfig().setString("app", cacheKey, body);
            ServerDirectory.clearEntries(this.core);
            this.directory.notifyChanged();
            Log.i("[Server Directory] Server directory emptied by server response");
            return Unit.INSTANCE;
        }

        if (state instanceof ContactListResult) {
            // The body is cached before storeEntries receives the captured identity, the domain
            // and the parsed entries.
            this.core.getConfig().setString("app", cacheKey, body);
            List entries = ((ContactListResult) state).entries;
            ServerDirectory.storeEntries(this.core, this.accountIdentity, this.domain, entries);
            this.directory.notifyChanged();
            Log.i("[Server Directory] Server directory refreshed with [" + entries.size() + "] entries for [" + this.accountIdentity + "]");
            return Unit.INSTANCE;
        }

        // Reached only when the parser returns a state other than invalid, empty or a list result.
        throw new NoWhenBranchMatchedException();
    }
}
