package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.text.StringsKt;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.Friend;
import org.linphone.core.tools.Log;

/**
 * The server directory: the names and numbers the current account's server lists at the URL in
 * [app] "&lt;identity&gt;_directory_url". A refresh fetches it off the core thread; the answer comes
 * back to the core thread (ServerDirectoryUpdater), which keeps the last good snapshot or caches
 * the body, stores the entries as contacts of the core and tells the listeners. The core context
 * holds one, refreshed when the core starts and when an account's settings are saved.
 */
public final class ServerDirectory {
    /** Largest body read; a larger one is rejected (the parser's own limit). */
    public static final int MAX_BODY_BYTES = 512 << 10;

    /** The contacts the last good answer added to the core, those the next one replaces. */
    private static final List<Friend> stored = new ArrayList<>();

    /** Counts the refreshes; an answer to an older one than the last is stale. */
    public volatile long generation;
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    /**
     * On the core thread: keeps the parsed entries of the account's directory as contacts of the
     * core, each its name with its number at the account's domain, in place of the last answer's.
     */
    public static void storeEntries(Core core, String identity, String domain, List<PairEntry> parsed) {
        clearEntries(core);
        for (PairEntry entry : parsed) {
            Address address = Factory.instance().createAddress("sip:" + entry.number + "@" + domain);
            if (address == null) {
                continue;
            }
            Friend friend = core.createFriend();
            friend.setName(entry.name);
            friend.addAddress(address);
            core.addFriend(friend);
            stored.add(friend);
        }
    }

    /** On the core thread: removes the directory's contacts from the core. */
    public static void clearEntries(Core core) {
        for (Friend friend : stored) {
            core.removeFriend(friend);
        }
        stored.clear();
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * On the core thread: fetches the current account's directory, unless it has no URL. The
     * account is the default one, else the first.
     */
    public void refresh(Core core) {
        long current = ++generation;
        Account account = core.getDefaultAccount();
        if (account == null && core.getAccountList().length > 0) {
            account = core.getAccountList()[0];
        }
        Address address = account != null && account.getParams() != null ? account.getParams().getIdentityAddress() : null;
        String identity = address != null ? address.asStringUriOnly() : "";
        String url = StringsKt.trim((CharSequence) core.getConfig().getString("app", identity + "_directory_url", "")).toString();
        if (url.isEmpty()) {
            Log.i("[Server Directory] No directory URL for [" + identity + "]");
            return;
        }
        String domain = address != null ? address.getDomain() : "";
        new Thread(() -> {
            FetchResult response = fetch(url);
            EventBus.get().postOnCoreThread(new ServerDirectoryUpdater(current, this, core, identity, url, response, domain));
        }, "Server directory").start();
    }

    /** GETs url: its body, FetchRejected when it is too large or not UTF-8 text, null when the fetch fails. */
    public static FetchResult fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("[Server Directory] Directory fetch answered [" + connection.getResponseCode() + "]");
                    return null;
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream()) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        body.write(buffer, 0, read);
                        if (body.size() > MAX_BODY_BYTES) {
                            return FetchRejected.INSTANCE;
                        }
                    }
                }
                try {
                    return new FetchSuccess(StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(body.toByteArray())).toString());
                } catch (CharacterCodingException e) {
                    return FetchRejected.INSTANCE;
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("[Server Directory] Directory fetch failed: " + e);
            return null;
        }
    }
}
