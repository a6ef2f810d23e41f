/*
 * Robolectric tests that start MainActivity on an app whose config already holds one account and
 * has its first launch behind, then drive the activity's observers and start intents. They check
 * what the screen, the core and the system receive. Each test builds the activity through start,
 * which runs setup and then idle, so work posted to the main looper and to the core thread has
 * landed before any assert. Events enter the way the app feeds them: through the view models' live
 * values, through EventBus events, or through new intents. Work handed to the IO dispatcher is
 * awaited by polling: idle, then a 20 ms sleep, for up to 100 rounds.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.AuthInfo;
import org.linphone.core.AuthMethod;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.sso.SingleSignOnActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.ConsumableEvent;
import unnamed.EventBus;

/** MainActivity's observers and start intents, on an app that has an account and has been started before. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityObserversTest.AccountApp.class)
public class MainActivityObserversTest {
    /**
     * The config is written before super.onCreate, so it is on disk when the application starts.
     * It sets first_6.0_launch off and gives one account, so the main screen is where the start
     * lands.
     */
    public static class AccountApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\n[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw a checked IOException, so the failure is rethrown
                // unchecked and the test stops at start.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /**
     * Robolectric's application for this test, which the Config annotation makes an AccountApp.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Lets the main looper and the core thread run what they were given, then the main looper again. */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // An empty task on the core thread. Once it returns, core work queued before it has had
        // its turn and the main thread has taken what that work posted.
        CoreThread.onCore(1, core -> null);
    }

    /**
     * setup takes the activity through create, start and resume. The idle that follows lets the
     * observers' first values and the core's replies arrive before the caller asserts.
     */
    private static MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * This is the nav controller of the main fragment container; tests read its current
     * destination to see where an intent or a tap led.
     */
    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_container);
    }

    /**
     * Walks the view tree depth first and returns true as soon as any TextView shows exactly the
     * text. A view can therefore be found anywhere under the content view without knowing its id.
     */
    private static boolean showsText(View view, String text) {
        // contentEquals compares characters only, so a styled Spanned text still matches its plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Has the core ask for alice's credentials by the method, as her server would. */
    private static void requestAuthentication(AuthInfo authInfo, AuthMethod method) throws InterruptedException {
        // The request is posted to the core thread as app code posts core work, and idle then
        // waits for the activity's reaction on the main thread.
        EventBus.get().postOnCoreThread(core -> {
            ((Core) core).requestAuthentication(authInfo, method);
            return Unit.INSTANCE;
        });
        idle();
    }

    /**
     * One activity goes through three observer paths in turn. First the sharing banner, then the
     * authentication request (bearer goes to single sign-on, digest to the password dialog), then
     * the export of a file to the gallery.
     */
    @Test
    public void observersShowTheSharingBannerAndTheAuthDialogAndRedirectBearerAuth() throws Exception {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        TextView banner = activity.findViewById(R.id.pending_sharing_message);
        // update pushes the list straight into the live value: two paths give the plural text, one
        // path the singular.
        activity.sharedViewModel.filesToShare.update(new ArrayList<>(Arrays.asList("/a.png", "/b.png")));
        assertEquals("2 files waiting to be shared", banner.getText().toString());
        assertTrue(banner.isShown());
        activity.sharedViewModel.filesToShare.update(new ArrayList<>(Arrays.asList("/a.png")));
        assertEquals("1 file waiting to be shared", banner.getText().toString());
        // Cancel must both hide the banner and empty the waiting list; the next two asserts check
        // each part.
        activity.findViewById(R.id.pending_sharing_cancel).performClick();
        assertFalse(banner.isShown());
        assertTrue(activity.sharedViewModel.filesToShare.getValue().isEmpty());

        // A server asking for a bearer token, then for a password.
        AuthInfo token = Factory.instance().createAuthInfo("alice", null, null, null, null, "pbx.example.org");
        // With an authorization server set on the info, a bearer request is answered by starting
        // the sign-on screen with that URL and the username.
        token.setAuthorizationServer("https://sso.example.org");
        requestAuthentication(token, AuthMethod.Bearer);
        // getNextStartedActivity pops the intent off Robolectric's queue, so later checks see only
        // newer starts.
        Intent sso = shadowOf(app).getNextStartedActivity();
        assertEquals(SingleSignOnActivity.class.getName(), sso.getComponent().getClassName());
        assertEquals("https://sso.example.org", sso.getStringExtra("EXTRA_SERVER_URL"));
        assertEquals("alice", sso.getStringExtra("EXTRA_USERNAME"));
        // A digest request instead keeps the same info object as the pending request and opens the
        // password dialog.
        requestAuthentication(token, AuthMethod.HttpDigest);
        assertSame(token, EventBus.get().pendingAuthRequest);
        // The dialog shows the request; cancel closes it, as clearAuthDialogEvent does.
        TextView request = activity.currentDialog.findViewById(R.id.dialog_update_account_password_message);
        assertEquals("alice@pbx.example.org", request.getText().toString());
        activity.currentDialog.findViewById(R.id.dialog_update_account_password_cancel).performClick();
        assertFalse(activity.currentDialog.isShowing());
        // The request is raised again because cancel has dismissed the dialog; this time the event
        // closes it.
        requestAuthentication(token, AuthMethod.HttpDigest);
        // postValue reaches observers only once the main looper runs, hence the idle before the
        // check.
        EventBus.get().clearAuthDialogEvent.postValue(new ConsumableEvent<>(true));
        idle();
        assertFalse(activity.currentDialog.isShowing());
        // Confirm gives the core alice's password and clears the request.
        requestAuthentication(token, AuthMethod.HttpDigest);
        ((TextView) activity.currentDialog.findViewById(R.id.dialog_update_account_password_password)).setText("s3cret");
        activity.currentDialog.findViewById(R.id.dialog_update_account_password_confirm).performClick();
        idle();
        assertFalse(activity.currentDialog.isShowing());
        assertNull(EventBus.get().pendingAuthRequest);
        // The core's first auth info is read on the core thread; it must carry alice's username
        // and domain and the typed password.
        AuthInfo given = CoreThread.run(core -> core.getAuthInfoList()[0]);
        assertEquals(Arrays.asList("alice", "pbx.example.org", "s3cret"), Arrays.asList(given.getUsername(), given.getDomain(), given.getPassword()));

        // A file waiting for export goes to the gallery's images, on the IO dispatcher.
        File picture = new File(app.getFilesDir(), "photo.jpg");
        // Three bytes are enough, because only the media store insert is checked, not the content.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        EventBus.get().filesToExportEvent.postValue(new ConsumableEvent<>(Arrays.asList(picture.getAbsolutePath())));
        // The export runs on the IO dispatcher, off the looper, so the loop polls: up to 100
        // rounds of idle plus 20 ms, about 2 s, until the shadow resolver records an insert.
        for (int i = 0; i < 100 && shadowOf(app.getContentResolver()).getInsertStatements().isEmpty(); i++) {
            idle();
            Thread.sleep(20);
        }
        // The first recorded insert targets the external images collection for this .jpg.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    /**
     * At start, without the grant, the activity asks for POST_NOTIFICATIONS. Later the event opens
     * the app's notification settings, and once the permission is held it starts nothing.
     */
    @Test
    public void notificationPermissionIsAskedAtStartOnceThenItsSettingsOpen() throws Exception {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        // The first requested permission is read from the shadow activity's last request.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The queue is cleared so the next read finds the settings intent and nothing left over
        // from setup.
        shadowOf(app).clearNextStartedActivities();

        activity.viewModel.askNotificationsPermissionEvent.update(new ConsumableEvent<>(true));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity.viewModel.askNotificationsPermissionEvent.update(new ConsumableEvent<>(true));
        // With the permission held the event starts no activity, so the queue yields null.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void newAccountToastThenTheBackgroundHintOnlyOnce() throws Exception {
        MainActivity activity = start(new Intent(app, MainActivity.class));
        String hint = activity.getString(R.string.mytel_ux_background_prompt);
        EventBus.get().newAccountConfiguredEvent.postValue(new ConsumableEvent<>(true));
        idle();
        assertEquals("New account configured", ShadowToast.getTextOfLatestToast());
        // getPreferences(0) is the activity's private preferences file, where the hint's seen flag
        // is stored as true.
        assertTrue(activity.getPreferences(0).getBoolean("mytel_background_access_hint_seen", false));
        View content = activity.findViewById(android.R.id.content);
        assertTrue(showsText(content, hint));

        // The 10 s hint goes; a second new account shows the toast again but not the hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(showsText(content, hint));
        // The latest toast is reset, so the next assert proves a new toast was shown.
        ShadowToast.reset();
        EventBus.get().newAccountConfiguredEvent.postValue(new ConsumableEvent<>(true));
        idle();
        assertEquals("New account configured", ShadowToast.getTextOfLatestToast());
        assertFalse(showsText(content, hint));
    }

    @Test
    public void sharedFilesAreCopiedThenTheConversationsListOpens() throws Exception {
        File picture = new File(app.getCacheDir(), "photo.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        // EXTRA_STREAM carries a list of file URIs, the form a multiple send uses.
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setClass(app, MainActivity.class).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(Uri.fromFile(picture))));
        MainActivity activity = start(share);
        idle();

        ArrayList<String> files = activity.sharedViewModel.filesToShare.getValue();
        assertEquals(1, files.size());
        // A path under filesDir shows a copy was made instead of the cache file being reused; the
        // three bytes show the content came along.
        assertTrue(files.get(0).startsWith(app.getFilesDir().getPath()));
        assertEquals(3, Files.readAllBytes(new File(files.get(0)).toPath()).length);
        assertEquals("1 file waiting to be shared", activity.viewModel.pendingSharingMessage.getValue());
        assertEquals(R.id.conversationsListFragment, nav(activity).getCurrentDestination().getId());

        // Opening a conversation puts the file in its composer's attachments; nothing waits any more.
        String bob = CoreThread.run(core -> core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false),
                core.interpretUrl("sip:bob@pbx.example.org", false), false).getIdentifier());
        // The intent carries the Chat flag and the room identifier. Two idles let the navigation
        // to the conversation and its first observers run.
        activity.onNewIntent(new Intent(app, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", bob));
        idle();
        idle();
        // The nav host is the activity's primary navigation fragment, and the conversation is the
        // host's primary child.
        ConversationFragment conversation = (ConversationFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The attachments equal the list that was waiting, and that list is empty afterwards.
        assertEquals(files, conversation.viewModel.attachments.getValue());
        assertTrue(activity.sharedViewModel.filesToShare.getValue().isEmpty());
        assertFalse(activity.findViewById(R.id.pending_sharing_message).isShown());
    }

    @Test
    public void theCarConnectionTypeIsKept() throws Exception {
        // The car host's connection provider says the app is projected (type 2).
        ShadowContentResolver.registerProviderInternal("androidx.car.app.connection", new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
                // The cursor has a single row holding the state in the CarConnectionState column.
                MatrixCursor cursor = new MatrixCursor(new String[] {"CarConnectionState"});
                cursor.addRow(new Object[] {2});
                return cursor;
            }

            @Override
            public boolean onCreate() {
                // The remaining overrides are required by ContentProvider and return empty
                // results.
                return true;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] selectionArgs) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
                return 0;
            }
        });
        start(new Intent(app, MainActivity.class));
        // The flag is set asynchronously, so the loop polls up to 100 rounds of 20 ms before the
        // final assert.
        for (int i = 0; i < 100 && !EventBus.get().carProjection; i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(EventBus.get().carProjection);
    }

    @Test
    public void sharedTextAndAShortcutOpenTheirConversation() throws Exception {
        Intent share = new Intent(Intent.ACTION_SEND).setClass(app, MainActivity.class).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "hello").putExtra(Intent.EXTRA_SHORTCUT_ID, "room-7");
        MainActivity activity = start(share);
        assertEquals("hello", activity.sharedViewModel.textToShare.getValue());
        assertEquals(activity.getString(R.string.conversations_text_waiting_to_be_shared_toast), activity.viewModel.pendingSharingMessage.getValue());
        // The shortcut id is passed on unchanged as the content of showConversationEvent.
        assertEquals("room-7", activity.sharedViewModel.showConversationEvent.getValue().content);
        assertEquals(R.id.conversationsListFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void notificationIntentOpensItsConversationUnlessShown() throws Exception {
        Intent open = new Intent(app, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", "room-1");
        MainActivity activity = start(open);
        assertEquals("room-1", activity.sharedViewModel.showConversationEvent.getValue().content);
        NavController nav = nav(activity);
        assertEquals(R.id.conversationsListFragment, nav.getCurrentDestination().getId());
        // The entry is kept so it can be compared by identity after the second intent.
        Object shown = nav.getCurrentBackStackEntry();

        activity.onNewIntent(new Intent(app, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", "room-2"));
        idle();
        assertEquals("room-2", activity.sharedViewModel.showConversationEvent.getValue().content);
        // Identity, not equals: the same entry object proves nothing new was pushed onto the back
        // stack.
        assertTrue(shown == nav.getCurrentBackStackEntry());
        assertNotNull(shown);
    }
}
