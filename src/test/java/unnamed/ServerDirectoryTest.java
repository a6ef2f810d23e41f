/*
 * Tests the per-account server directory both end to end and in parts. A URL typed into an
 * account's settings is fetched from an HttpServer on the loopback address and shown in the
 * contacts list. Answers from the updater are applied or dropped depending on generation, URL and
 * result kind. Fetch rejects error statuses, bad UTF-8 and oversized bodies, and the JSON parser
 * enforces item and size limits. The app starts on a config written before the core reads it, and
 * each test gets a fresh server whose status and body fields decide every answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import one.mytel.softphone.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.contacts.fragment.ContactsListFragment;
import org.linphone.ui.main.settings.fragment.AccountSettingsFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The server directory (C5): a URL saved in the account settings is fetched from a server on this
 * machine into the contacts list; the answer is stored, dropped or kept as its rules say; the
 * parser's limits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ServerDirectoryTest.AccountApp.class)
public class ServerDirectoryTest {
    /**
     * The account that the config keys, cache key and navigation argument are built from; the
     * tests expect the directory's numbers to become SIP addresses at the separately passed
     * domain.
     */
    private static final String IDENTITY = "sip:alice@pbx.example.org";

    /** The app, started on a config with one account. */
    public static class AccountApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            // Written before super.onCreate because the core reads this config while the
            // application starts; a write failure is rethrown unchecked so the run fails instead
            // of starting without the account.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\n[proxy_0]\nreg_identity=" + IDENTITY + "\n");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private HttpServer server;
    /**
     * Volatile because the test thread sets the answer while the server's handler thread reads it;
     * it stays 200 unless a test changes it.
     */
    private volatile int status = 200;
    /**
     * Must be set before the first request, since the handler reads body.length.
     */
    private volatile byte[] body;
    private String url;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and the URL below reads the chosen one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/directory", exchange -> {
            // The declared length equals the byte count, so the client receives exactly these
            // bytes, including the one-over-the-limit body.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/directory";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Core core() throws InterruptedException {
        // Hands back the core by running an identity function on the core thread.
        return CoreThread.run(c -> c);
    }

    private static String cacheKey(String url) {
        // Rebuilds the config key the snapshot is cached under: identity, a fixed marker, then
        // url.hashCode() in hex, where a negative hash prints as eight digits of its
        // two's-complement form.
        return IDENTITY + "_directory_cache_" + Integer.toHexString(url.hashCode());
    }

    /** The answer to a fetch of generation 1 as the core thread takes it. */
    private static ServerDirectory apply(ServerDirectory directory, Core core, String url, FetchResult response) {
        // Runs the updater on the calling thread with generation 1; the second test shows its
        // answer is dropped when this generation or URL differs from the directory's generation or
        // the saved URL.
        new ServerDirectoryUpdater(1, directory, core, IDENTITY, url, response, "pbx.example.org").invoke(core);
        return directory;
    }

    /** Runs the core thread's and the main thread's work until the directory's next answer is applied. */
    private static void awaitAnswer(Runnable action) throws InterruptedException {
        // The listener is added before the action runs, so an answer applied during the action is
        // still counted.
        CountDownLatch told = new CountDownLatch(1);
        Runnable listener = told::countDown;
        LinphoneApplication.coreContext().serverDirectory.addListener(listener);
        action.run();
        // Runs the navigation and button click the action queued on the main looper, which is what
        // starts the fetch.
        shadowOf(Looper.getMainLooper()).idle();
        // Five seconds bounds the wait for the loopback fetch, so a missing answer fails here
        // instead of hanging.
        assertTrue(told.await(5, TimeUnit.SECONDS));
        LinphoneApplication.coreContext().serverDirectory.removeListener(listener);
        // Waits on an empty core-thread task, used throughout so earlier core work has finished
        // before assertions read state.
        CoreThread.onCore(1, c -> null);
    }

    /** Opens the account's settings, types the directory URL and leaves. */
    private static void saveDirectoryUrl(NavController nav, MainActivity activity, String url) {
        Bundle args = new Bundle();
        args.putString("accountIdentity", IDENTITY);
        // The settings screen loads the account named by its identity on the core thread, hence
        // the flush that follows.
        nav.navigate(R.id.accountSettingsFragment, args);
        CoreThread.onCore(1, c -> null);
        // The fragment sits inside the navigation host, so it is reached through the activity's
        // primary navigation fragment and then that fragment's child manager.
        AccountSettingsFragmentBinding settings = ((AccountSettingsFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment()).binding;
        settings.directoryUrlInput.setText(url);
        // Leaving through the back button saves the URL; the caller then expects to be back on the
        // contacts list.
        settings.backButton.performClick();
    }

    private static List<String> names(ObservableValue<ArrayList<ContactItem>> contacts) {
        // Names come from each item's avatar full name, in list order.
        return contacts.getValue().stream().map(item -> (String) item.avatar.fullName.getValue()).collect(Collectors.toList());
    }

    @Test
    public void aUrlSavedInTheAccountSettingsIsFetchedIntoTheContactsListAndAnEmptyAnswerEmptiesIt() throws Exception {
        body = "[{\"name\":\"Reception\",\"number\":\"100\"},{\"name\":\"Sales\",\"number\":\"200\"}]".getBytes("UTF-8");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rounds of one second of main-looper time, each followed by a core flush, let
        // startup work on both threads settle before navigating.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            CoreThread.onCore(1, c -> null);
        }
        NavController nav = Navigation.findNavController(activity, R.id.main_nav_container);
        nav.navigate(R.id.contactsListFragment);
        CoreThread.onCore(1, c -> null);
        ContactsListFragment contacts = (ContactsListFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();

        // The URL is saved with spaces around it, and the answer still arriving shows they don't
        // break the fetch.
        awaitAnswer(() -> saveDirectoryUrl(nav, activity, " " + url + " "));
        assertEquals(R.id.contactsListFragment, nav.getCurrentDestination().getId());
        assertEquals(Arrays.asList("Reception", "Sales"), names(contacts.listViewModel.contacts));
        // The second item's number 200 becomes a SIP address at the account's domain.
        assertEquals("sip:200@pbx.example.org", contacts.listViewModel.contacts.getValue().get(1).phoneNumber);
        // Lowercase "sal" still keeps "Sales", so the filter ignores case.
        contacts.listViewModel.applyFilter("sal");
        CoreThread.onCore(1, c -> null);
        assertEquals(Arrays.asList("Sales"), names(contacts.listViewModel.contacts));

        body = "[]".getBytes("UTF-8");
        // Saving again refetches, and the empty array clears the list rather than being ignored.
        awaitAnswer(() -> saveDirectoryUrl(nav, activity, url));
        assertTrue(contacts.listViewModel.contacts.getValue().isEmpty());
    }

    @Test
    public void staleFailedRejectedAndInvalidAnswersKeepTheSnapshotAnEmptyOneClearsIt() throws Exception {
        Core core = core();
        // Saved under the key the updater checks, so answers for this URL count as current.
        core.getConfig().setString("app", IDENTITY + "_directory_url", url);
        ServerDirectory directory = new ServerDirectory();
        // Matches the generation 1 that apply gives every updater.
        directory.generation = 1;
        // An array because the listener lambda can't change a local int.
        int[] told = new int[1];
        directory.addListener(() -> told[0]++);
        apply(directory, core, url, new FetchSuccess("[{\"name\":\"Reception\",\"number\":\"100\"}]"));
        assertEquals(1, told[0]);

        // A newer refresh began, the URL changed, the fetch failed or was rejected, the body is invalid.
        directory.generation = 2;
        // With the directory at generation 2, the updater's generation 1 is stale, so even the
        // clearing answer is dropped.
        apply(directory, core, url, new FetchSuccess("[]"));
        directory.generation = 1;
        // Generation is back to 1, so only the URL differs from the saved one.
        apply(directory, core, url + "/other", new FetchSuccess("[]"));
        // Null is what fetch returns for an error status.
        apply(directory, core, url, null);
        apply(directory, core, url, FetchRejected.INSTANCE);
        // A JSON object rather than an array is an invalid body.
        apply(directory, core, url, new FetchSuccess("{\"name\":\"x\"}"));
        // One notification, the Reception friend and the first body still cached show that none of
        // the five answers changed anything.
        assertEquals(1, told[0]);
        assertEquals("Reception", core.findFriend(Factory.instance().createAddress("sip:100@pbx.example.org")).getName());
        assertEquals("[{\"name\":\"Reception\",\"number\":\"100\"}]", core.getConfig().getString("app", cacheKey(url), null));

        // An empty array from the current generation and URL is a real answer: it notifies,
        // removes the friend and caches "[]".
        apply(directory, core, url, new FetchSuccess("[]"));
        assertEquals(2, told[0]);
        assertNull(core.findFriend(Factory.instance().createAddress("sip:100@pbx.example.org")));
        assertEquals("[]", core.getConfig().getString("app", cacheKey(url), null));
    }

    @Test
    public void fetchFailsOnAnErrorStatusAndRejectsOversizedOrNonTextBodies() {
        status = 500;
        body = "[]".getBytes();
        // A 500 status makes fetch return null even though the body is a valid empty array.
        assertNull(ServerDirectory.fetch(url));
        status = 200;
        // 0xC3 opens a two-byte UTF-8 sequence that ']' can't continue, so the body isn't valid
        // text.
        body = new byte[] {'[', (byte) 0xC3, ']'};
        assertSame(FetchRejected.INSTANCE, ServerDirectory.fetch(url));
        // The zero bytes are valid UTF-8, so only the size, one byte over the limit, can cause
        // this rejection.
        body = new byte[ServerDirectory.MAX_BODY_BYTES + 1];
        assertSame(FetchRejected.INSTANCE, ServerDirectory.fetch(url));
    }

    @Test
    public void parserSkipsIncompleteItemsAndRefusesWrongTypesLongValuesAndLargeBodies() {
        // 128 characters is accepted as a name; one more is refused below.
        char[] name = new char[128];
        Arrays.fill(name, 'n');
        // One valid item at the name and 32-digit number limits, then an item with no number, one
        // with an empty name and a bare 7; only the first survives.
        ContactListParse parsed = PlatformHelper.parseNameNumberList("[{\"name\":\"" + new String(name)
                + "\",\"number\":\"12345678901234567890123456789012\"},{\"name\":\"A\"},{\"name\":\"\",\"number\":\"1\"},7]");
        assertEquals(Arrays.asList(new PairEntry(new String(name), "12345678901234567890123456789012")),
                ((ContactListResult) parsed).entries);
        // An empty array has its own result, distinct from a list whose items were all skipped.
        assertSame(EmptyContactList.INSTANCE, PlatformHelper.parseNameNumberList("[]"));
        // A lone incomplete item leaves nothing, which counts as invalid, not empty.
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("[{\"name\":\"A\"}]"));
        // A too-long value rejects the whole body, whereas incomplete items are only skipped.
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("[{\"name\":\"" + new String(name) + "n\",\"number\":\"1\"}]"));
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("[{\"name\":\"A\",\"number\":\"123456789012345678901234567890123\"}]"));
        // A number given as a JSON number rather than a string is a wrong type.
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("[{\"name\":\"A\",\"number\":1}]"));
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("not json"));
        // (512 << 10) + 1 is 524289 spaces, pushing the text past 512 × 1024 characters although
        // its JSON is just an empty array.
        char[] large = new char[(512 << 10) + 1];
        Arrays.fill(large, ' ');
        assertSame(InvalidContactList.INSTANCE, PlatformHelper.parseNameNumberList("[]" + new String(large)));
    }
}
