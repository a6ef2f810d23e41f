/*
 * Robolectric tests for the history, contacts, contact, meetings, troubleshooting and file viewer
 * screens, on an app whose config App writes before the core starts. Core-side setup and checks go
 * through onCore, which runs a task on the core thread and then idles the main looper, so UI
 * checks see what core callbacks posted. List rows are reached by laying out a RecyclerView at a
 * fixed 1080x1920 size and reading each row's data binding through ViewDataBinding.bindingOf. Each
 * test then acts on views and reads the effect from the clipboard, the current call, the
 * navigation destination, dialogs, toasts, started intents or MediaStore inserts.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.Friend;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.main.contacts.fragment.ContactsListFragment;
import org.linphone.ui.main.help.fragment.DebugFragment;
import org.linphone.ui.main.history.fragment.HistoryListFragment;
import org.linphone.ui.main.meetings.fragment.MeetingsListFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CallLogItem;
import unnamed.HistoryListCellBinding;
import unnamed.MeetingsListLongPressMenuBinding;
import unnamed.ViewDataBinding;

/** The call history, contacts, contact, meetings, troubleshooting and file viewer screens (jobs F1 to F7). */
@RunWith(RobolectricTestRunner.class)
@Config(application = ContactsHistoryMeetingsTest.App.class)
public class ContactsHistoryMeetingsTest {
    /** The app on a config with alice's account, a search limit of 1 and a log upload server. */
    public static class App extends LinphoneApplication {
        @Override
        public void onCreate() {
            // The config must be on disk before super.onCreate so the core reads it at startup.
            // search_limit=1 drives the contacts search test, and the upload server URL lets the
            // troubleshooting screen send logs.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\n[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n"
                        + "[magic_search]\nsearch_limit=1\n[misc]\nlog_collection_upload_server_url=https://logs.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so a failed write turns into an
                // unchecked failure at app start.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the task on the core thread, then lets the main thread take what it posted. */
    private static void onCore(Function1<Core, Object> task) throws InterruptedException {
        CoreThread.run(task);
        idle();
    }

    private static MainActivity startPastIntro() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Alternates one second of main looper time with a core round trip, three times, then one
        // final round trip. This lets delayed startup tasks on both threads settle before the
        // activity is used.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            onCore(core -> null);
        }
        onCore(core -> null);
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_container);
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list's row at position, once laid out. */
    private static View row(View screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // A RecyclerView creates view holders only after measure and layout. Without these,
        // findViewHolderForAdapterPosition returns null and the next call fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        Context app = RuntimeEnvironment.getApplication();
        // Assumes a clip was set; with an empty clipboard getPrimaryClip gives null and this
        // throws.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String currentCall() throws InterruptedException {
        String[] remote = new String[1];
        onCore(core -> remote[0] = core.getCurrentCall() == null ? null
                : core.getCurrentCall().getRemoteAddress().asStringUriOnly() + (core.getCurrentCall().getParams().isVideoEnabled() ? " video" : ""));
        return remote[0];
    }

    private static Friend addFriend(Core core, String name, String address, boolean starred) {
        Friend friend = core.createFriend();
        friend.setName(name);
        friend.addAddress(Factory.instance().createAddress(address));
        friend.setStarred(starred);
        core.addFriend(friend);
        return friend;
    }

    @Test
    public void historyRowShowsTheCallAndItsActionsCallOpenAndCopy() throws Exception {
        // Three logs are made: Bob's outgoing answered call, carol's incoming answered call, then
        // dave's missed call. The list shows them newest first, so dave is row 0, carol row 1 and
        // Bob row 2.
        onCore(core -> {
            addFriend(core, "Bob", "sip:bob@pbx.example.org", false);
            Call call = core.inviteAddressWithParams(Factory.instance().createAddress("sip:bob@pbx.example.org"), core.createCallParams(null));
            call.remoteAnswer();
            call.terminate();
            // carol's call, answered, then dave's, missed: the history draws their direction.
            core.receiveCall(Factory.instance().createAddress("sip:carol@pbx.example.org")).accept();
            core.getCurrentCall().remoteEnd();
            core.receiveMissedCall(Factory.instance().createAddress("sip:dave@pbx.example.org"));
            return null;
        });
        MainActivity activity = startPastIntro();
        HistoryListFragment history = (HistoryListFragment) shown(activity);
        HistoryListCellBinding dave = (HistoryListCellBinding) ViewDataBinding.bindingOf(row(history.requireView(), R.id.history_list, 0));
        // Dave is no contact, so the row's name is his address's user part.
        assertEquals("dave", dave.nameView.getText().toString());
        assertEquals(R.drawable.call_missed, ((CallLogItem) dave.item).rightImageId);
        HistoryListCellBinding carol = (HistoryListCellBinding) ViewDataBinding.bindingOf(row(history.requireView(), R.id.history_list, 1));
        assertEquals("sip:carol@pbx.example.org", carol.phoneNumberView.getText().toString());
        assertEquals(R.drawable.call_incoming, ((CallLogItem) carol.item).rightImageId);
        View row = row(history.requireView(), R.id.history_list, 2);
        HistoryListCellBinding binding = (HistoryListCellBinding) ViewDataBinding.bindingOf(row);
        assertEquals("Bob", binding.nameView.getText().toString());
        assertEquals("sip:bob@pbx.example.org", binding.phoneNumberView.getText().toString());
        assertEquals(R.drawable.call_outgoing, ((CallLogItem) binding.item).rightImageId);
        assertEquals(View.VISIBLE, binding.avatarView.getVisibility());

        // A long press copies the row's SIP address; a tap calls it back; the avatar opens the
        // matching contact.
        assertTrue(row.performLongClick());
        assertEquals("sip:bob@pbx.example.org", clipboard());
        row.performClick();
        assertEquals("sip:bob@pbx.example.org", currentCall());
        binding.avatarView.performClick();
        idle();
        assertEquals(R.id.contactFragment, nav(activity).getCurrentDestination().getId());
        // The contact screen loads Bob on the core thread, so one round trip is needed before his
        // name is shown.
        onCore(core -> null);
        assertEquals("Bob", text(shown(activity).requireView(), R.id.contact_name));
    }

    @Test
    public void contactsSearchFlagsMoreResultsOnlyForAFilterOverTheLimit() throws Exception {
        // Only Alan is starred; the lambda's returned friend is unused.
        onCore(core -> {
            addFriend(core, "Alice A", "sip:alice.a@pbx.example.org", false);
            addFriend(core, "Alan B", "sip:alan@pbx.example.org", true);
            return addFriend(core, "Bob C", "sip:bob@pbx.example.org", false);
        });
        MainActivity activity = startPastIntro();
        nav(activity).navigate(R.id.contactsListFragment);
        onCore(core -> null);
        ContactsListFragment contacts = (ContactsListFragment) shown(activity);
        View screen = contacts.requireView();
        View more = screen.findViewById(R.id.contacts_more_results);
        // No filter: the limit (1) cuts the list but asks for no refining.
        assertEquals(1, contacts.listViewModel.contacts.getValue().size());
        assertEquals(View.GONE, more.getVisibility());
        // The starred contact appears in the favourites list, apart from the main list.
        assertEquals("Alan B", text(row(screen, R.id.contacts_favourites_list, 0), R.id.contact_name));

        EditText search = screen.findViewById(R.id.contacts_search);
        // "al" matches Alice A and Alan B, two results against a limit of 1, so the more-results
        // hint shows. "alice" matches only Alice A, within the limit, so the hint hides again.
        search.setText("al");
        onCore(core -> null);
        assertEquals(View.VISIBLE, more.getVisibility());
        search.setText("alice");
        onCore(core -> null);
        assertEquals(View.GONE, more.getVisibility());
        View alice = row(screen, R.id.contacts_list, 0);
        assertEquals("sip:alice.a@pbx.example.org", text(alice, R.id.contact_address));

        alice.performClick();
        idle();
        assertEquals(R.id.contactFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void contactCallsTheEditedDestinationAndTheTrustCallAfterConfirming() throws Exception {
        onCore(core -> addFriend(core, "Bob", "sip:bob@pbx.example.org", false));
        MainActivity activity = startPastIntro();
        Bundle args = new Bundle();
        args.putString("contactAddress", "sip:bob@pbx.example.org");
        nav(activity).navigate(R.id.contactFragment, args);
        onCore(core -> null);
        View screen = shown(activity).requireView();
        EditText destination = screen.findViewById(R.id.contact_destination);
        // The field starts with the contact's user part, not the full URI.
        assertEquals("bob", destination.getText().toString());

        // Plain text replaces the user part; a URI is taken as it is, here for a video call.
        destination.setText("carol");
        screen.findViewById(R.id.contact_call).performClick();
        assertEquals("sip:carol@pbx.example.org", currentCall());
        destination.setText("sip:dave@other.example.org");
        screen.findViewById(R.id.contact_video_call).performClick();
        assertEquals("sip:dave@other.example.org video", currentCall());

        screen.findViewById(R.id.contact_trust_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog names the contact and the address the trust call goes to.
        assertEquals("Call sip:bob@pbx.example.org to raise the trust level of Bob?", text(dialog.getWindow().getDecorView(), R.id.trust_call_message));
        dialog.findViewById(R.id.trust_call_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancelling starts no call, so dave's video call is still the current one.
        assertEquals("sip:dave@other.example.org video", currentCall());
        screen.findViewById(R.id.contact_trust_call).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.trust_call_confirm).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Confirming calls the contact's own address, not the edited destination.
        assertEquals("sip:bob@pbx.example.org", currentCall());
    }

    private static ConferenceInfo meeting(Core core, String subject, String organizer, long startOffset) {
        ConferenceInfo info = core.createConferenceInfo();
        info.setSubject(subject);
        // The meeting's URI is built from its subject, so each subject needs its own URI.
        info.setUri(Factory.instance().createAddress("sip:conf-" + subject + "@conf.example.org"));
        info.setOrganizer(Factory.instance().createAddress(organizer));
        // Start time in seconds from now: -3600 began an hour ago, while 3600 and 7200 are one and
        // two hours ahead.
        info.setDateTime(System.currentTimeMillis() / 1000 + startOffset);
        core.createConferenceScheduler().setInfo(info);
        return info;
    }

    /** Long-presses the meeting at position; returns its menu item's text, then taps it. */
    private static String menuThenTap(MeetingsListFragment meetings, int position) {
        row(meetings.requireView(), R.id.meetings_list, position).performLongClick();
        // The long-press menu is a dialog; the first child of its content frame is the root of the
        // bound menu layout.
        View root = ((ViewGroup) meetings.longPressMenu.findViewById(android.R.id.content)).getChildAt(0);
        MeetingsListLongPressMenuBinding menu = (MeetingsListLongPressMenuBinding) ViewDataBinding.bindingOf(root);
        String label = menu.button.getText().toString();
        menu.button.performClick();
        idle();
        return label;
    }

    @Test
    public void meetingsMenuCancelsOrDeletesByOrganiserAndKeepsTheSelection() throws Exception {
        ConferenceInfo[] infos = new ConferenceInfo[3];
        onCore(core -> {
            infos[0] = meeting(core, "retro", "sip:alice@pbx.example.org", -3600);
            infos[1] = meeting(core, "team", "sip:alice@pbx.example.org", 3600);
            return infos[2] = meeting(core, "review", "sip:bob@pbx.example.org", 7200);
        });
        MainActivity activity = startPastIntro();
        nav(activity).navigate(R.id.meetingsListFragment);
        onCore(core -> null);
        MeetingsListFragment meetings = (MeetingsListFragment) shown(activity);
        // The list is in start order: retro (0), team (1), review (2).
        assertEquals("review", text(row(meetings.requireView(), R.id.meetings_list, 2), R.id.meeting_subject));
        row(meetings.requireView(), R.id.meetings_list, 2).performClick();
        assertEquals(2, meetings.adapter.selectedIndex);

        // Ours and to come: cancel, asked in the cancel dialog; the selection follows its meeting.
        assertEquals("Cancel meeting", menuThenTap(meetings, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.meeting_dialog_cancel_confirm).performClick();
        onCore(core -> null);
        assertEquals(ConferenceInfo.State.Cancelled, infos[1].getState());
        // The cancelled meeting leaves the list, so review moves from index 2 to 1 and the
        // selection follows it.
        assertEquals(2, meetings.listViewModel.meetings.getValue().size());
        assertEquals(1, meetings.adapter.selectedIndex);
        assertFalse(dialog.isShowing());

        // Not ours: delete, in the delete dialog. Ours but started: delete too.
        assertEquals("Delete meeting", menuThenTap(meetings, 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.meeting_dialog_delete_confirm).performClick();
        onCore(core -> null);
        assertEquals(ConferenceInfo.State.New, infos[2].getState());
        assertEquals(-1, meetings.adapter.selectedIndex);
        // Retro is alice's but has already started; the test confirms through the delete dialog's
        // button, which empties the list and leaves retro's state New.
        assertEquals("Cancel meeting", menuThenTap(meetings, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.meeting_dialog_delete_confirm).performClick();
        onCore(core -> null);
        assertEquals(0, meetings.listViewModel.meetings.getValue().size());
        assertEquals(ConferenceInfo.State.New, infos[0].getState());
    }

    @Test
    public void troubleshootingCopiesVersionsAndKeepsSendsSharesCleansLogs() throws Exception {
        MainActivity activity = startPastIntro();
        nav(activity).navigate(R.id.helpFragment);
        idle();
        shown(activity).requireView().findViewById(R.id.help_troubleshooting).performClick();
        onCore(core -> null);
        DebugFragment debug = (DebugFragment) shown(activity);
        // The fourth action's icon puts a version string on the clipboard.
        debug.binding.fourthActionIcon.performClick();
        assertEquals("5.4.0-stand-in", clipboard());
        // The app's version is the manifest's name and code.
        assertEquals("1.0 (1)", debug.binding.firstActionText.getText().toString());
        debug.binding.firstActionText.performClick();
        assertEquals("1.0 (1)", clipboard());

        // Keeping logs shows share and clean; send uploads, then shares the logs' address.
        assertEquals(View.GONE, debug.binding.secondCallbackText.getVisibility());
        // Turning log collection on reveals the share option (second callback) and the clean
        // option.
        debug.binding.toggleSwitch.performClick();
        onCore(core -> null);
        assertTrue(debug.binding.toggleSwitch.isChecked());
        assertEquals(View.VISIBLE, debug.binding.secondCallbackText.getVisibility());
        debug.binding.firstCallbackText.performClick();
        onCore(core -> null);
        // The progress overlay stays shown while the upload waits for the server's answer.
        assertEquals(View.VISIBLE, debug.binding.operationInProgressBinding.getRoot().getVisibility());
        onCore(core -> {
            // The core's answer carries the uploaded logs' URL, and the screen then shares it as
            // plain text through a chooser.
            core.answerLogCollectionUpload("https://logs.example.org/42");
            return null;
        });
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://logs.example.org/42", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        debug.binding.secondCallbackText.performClick();
        onCore(core -> null);
        String shared = ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Send logs requested"));
        // Cleaning shows a toast and hides the share option again.
        debug.binding.thirdCallbackText.performClick();
        onCore(core -> null);
        assertEquals("Logs cleaned", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, debug.binding.secondCallbackText.getVisibility());
        debug.binding.toggleSwitch.performClick();
        onCore(core -> null);
        assertEquals(Core.LogCollectionState.Disabled, Core.getLogCollectionState());

        debug.binding.thirdActionText.performClick();
        // The third action asks the system to exempt the app from battery optimisations.
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", shadowOf(activity).getNextStartedActivity().getAction());
        debug.binding.secondActionIcon.performClick();
        idle();
        assertEquals(R.id.helpFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void fileViewerExportsItsTextToDocuments() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File notes = new File(app.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "hello".getBytes());
        FileViewerActivity viewer = Robolectric.buildActivity(FileViewerActivity.class,
                new Intent(app, FileViewerActivity.class).putExtra("path", notes.getAbsolutePath())).setup().get();
        // The viewer loads the text off the main thread, so the test polls for up to 100 rounds of
        // 20 ms, idling the main looper after each sleep.
        for (int i = 0; i < 100 && viewer.viewModel.fileContent.getValue() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("hello", text(viewer.findViewById(android.R.id.content), R.id.file_viewer_text));
        viewer.findViewById(R.id.file_viewer_export).performClick();
        // The export also completes off the main thread and reports through a toast, which is
        // polled the same way.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("File exported to Documents", ShadowToast.getTextOfLatestToast());
        // The export inserts one row into MediaStore's files table on the primary external volume,
        // under the Documents relative path.
        assertEquals(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals("Documents", shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
    }
}
