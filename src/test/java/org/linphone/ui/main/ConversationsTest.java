/*
 * Drives the main screen's conversation features under Robolectric against a running core: the
 * conversation list's order and unread badges, the start-chat keypad's editing, checks, permission
 * and creation paths, and a conversation's composer. A custom application writes an account config
 * before startup, so rooms have a local identity and a conference server. Two queues are kept in
 * step: UI actions idle the main looper, and onCore/onCoreIdle let the core thread run its tasks
 * so their results reach the views before each assertion. Rooms are created, or their state set,
 * directly on the core to play the server's part.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.emoji2.emojipicker.EmojiViewItem;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.linphone.ui.main.chat.fragment.ConversationsListFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ChatConversationSendAreaBinding;
import unnamed.ChatListCellBinding;
import unnamed.ChatListFragmentBinding;
import unnamed.ChatMessageModel;
import unnamed.EventItem;
import unnamed.StartChatDialogFragment;

/**
 * Conversations: the list, the start-chat keypad of the conversations list, and a conversation's
 * composer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConversationsTest.ChatApp.class)
public class ConversationsTest {
    /** An account whose conversations go through a conference server, and a file transfer server. */
    public static class ChatApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            // The config goes into the files directory before super.onCreate, so it is in place
            // when the application's own start runs.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                // reg_identity is the alice address that every room lookup below passes as the
                // local side, and conference_factory_uri lets conversations be created through the
                // conference server.
                writer.write("[app]\nfirst_6.0_launch=0\n[misc]\nfile_transfer_server_url=https://files.example.org\n"
                        + "[proxy_0]\nreg_identity=sip:alice@pbx.example.org\nconference_factory_uri=sip:conference@pbx.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so a failed write is rethrown
                // unchecked and stops the test run at startup.
                throw new IllegalStateException(e);
            }
            // Notifications allowed, so the main screen's start asks for no permission.
            shadowOf(this).grantPermissions("android.permission.POST_NOTIFICATIONS");
            // Runs only after the config is written and the permission is granted; reversing the
            // order would start the application without them.
            super.onCreate();
        }
    }

    /**
     * Used both to grant the permission and to compare against the permissions the activity asked
     * for.
     */
    private static final String MICROPHONE = "android.permission.RECORD_AUDIO";

    /** Lets the main looper and the core thread run what they were given, then runs task on the core thread. */
    private static <T> T onCore(Function1<Core, T> task) {
        // The result comes from the core thread; onCoreIdle then drains once more, so work the
        // task itself posted has also run.
        T result = CoreThread.onCore(3, task);
        onCoreIdle();
        return result;
    }

    private static void onCoreIdle() {
        // A no-op task, passed only so that the queued work gets run.
        CoreThread.onCore(1, core -> null);
    }

    private static void click(View view) {
        // The click's listener may only post its work, so the main looper is idled to let
        // navigation and view updates land before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume; the three seconds of
        // main-looper time then let delayed startup posts run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        onCore(core -> null);
        return activity;
    }

    private static Fragment shown(MainActivity activity) {
        // The host's primary navigation fragment is the nav host, and its child manager's primary
        // fragment is the screen now displayed.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static int destination(MainActivity activity) {
        // The id of the current destination in the main_nav_container graph, compared against R.id
        // destination ids.
        return Navigation.findNavController(activity, R.id.main_nav_container).getCurrentDestination().getId();
    }

    /** The conversations tab, then its new-conversation button: the keypad dialog. */
    private static StartChatDialogFragment openKeypad(MainActivity activity) {
        ((MainListFragment) shown(activity)).goToTab(2);
        // The tab switch is posted, so the looper is idled before shown() is read, or it would
        // still return the previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        ConversationsListFragment list = (ConversationsListFragment) shown(activity);
        click(((ChatListFragmentBinding) list.binding).newConversationButton);
        // The dialog is found by its tag in the list fragment's child manager, since the button
        // click only shows it.
        return (StartChatDialogFragment) list.getChildFragmentManager().findFragmentByTag("StartChatDialogFragment");
    }

    private static void type(StartChatDialogFragment dialog, int... keys) {
        for (int key : keys) {
            // Each key is clicked in order with an idle after it, so "key_1, key_2" yields "12".
            click(dialog.requireView().findViewById(key));
        }
    }

    private static ChatRoom room(String peer) {
        // Returns null when no room with that peer exists; the permission test relies on this to
        // show that nothing was created.
        return onCore(core -> core.searchChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false), core.interpretUrl(peer, false)));
    }

    /** A conversation with bob made on the core, opened as a notification opens it. */
    private static ConversationFragment openConversation(MainActivity activity) {
        ChatRoom chatRoom = onCore(core -> core.createChatRoom(
                core.interpretUrl("sip:alice@pbx.example.org", false), core.interpretUrl("sip:bob@pbx.example.org", false), false));
        // The extras match the ones a notification carries, and onNewIntent is called directly so
        // the activity handles them as an incoming intent.
        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", chatRoom.getIdentifier()));
        // The room is looked up and opened through the core, so it is drained before the displayed
        // fragment is read.
        onCore(core -> null);
        return (ConversationFragment) shown(activity);
    }

    private static ChatListCellBinding listRow(RecyclerView list, int position) {
        // A RecyclerView only has view holders once it is laid out, so a fixed 480 by 800 pass is
        // forced; without it, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (ChatListCellBinding) ((unnamed.BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    @Test
    public void listShowsLatestConversationFirstOpensItAndShowsAMessageReceivedThere() throws InterruptedException {
        MainActivity activity = start();
        ((MainListFragment) shown(activity)).goToTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        ConversationsListFragment list = (ConversationsListFragment) shown(activity);
        // Carol's room is the newer, but bob's messages come after our message to her.
        ChatRoom bob = onCore(core -> {
            ChatRoom room = core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false), core.interpretUrl("sip:bob@pbx.example.org", false), false);
            ChatRoom carol = core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false), core.interpretUrl("sip:carol@pbx.example.org", false), false);
            ChatMessage message = carol.createEmptyMessage();
            message.addUtf8TextContent("yo");
            // Carol's message goes out first, so bob's two received messages are the later
            // activity and his row sorts first.
            message.send();
            room.receiveMessage("hi");
            room.receiveMessage("lunch?");
            return room;
        });
        // The list updates from the core's events, so the core is drained again before the adapter
        // is read.
        onCoreIdle();
        RecyclerView rows = ((ChatListFragmentBinding) list.binding).conversationsList;
        // One row per room: bob and carol.
        assertEquals(2, rows.getAdapter().getItemCount());
        ChatListCellBinding first = listRow(rows, 0);
        // Bob's badge reads "2" for the two unread received messages, and his last message is the
        // latest one, "lunch?".
        assertEquals(List.of("sip:bob@pbx.example.org", "lunch?", "2", View.VISIBLE), List.of(first.title.getText().toString(),
                first.lastMessage.getText().toString(), first.unreadCount.getText().toString(), first.unreadCount.getVisibility()));
        ChatListCellBinding second = listRow(rows, 1);
        // Carol's only message is our own, so there is nothing unread and her badge is GONE.
        assertEquals(List.of("sip:carol@pbx.example.org", "yo", View.GONE), List.of(second.title.getText().toString(),
                second.lastMessage.getText().toString(), second.unreadCount.getVisibility()));

        click(first.getRoot());
        // Opening the conversation goes through the core, so it is drained before the destination
        // is checked.
        onCore(core -> null);
        assertEquals(R.id.conversationFragment, destination(activity));
        ConversationFragment conversation = (ConversationFragment) shown(activity);
        assertEquals("sip:bob@pbx.example.org", conversation.binding.titleText.getText().toString());
        onCore(core -> bob.receiveMessage("see you"));
        // The list's diff runs on a thread of its own: it is given real time.
        for (int i = 0; i < 100 && conversation.adapter.getItemCount() < 3; i++) {
            onCoreIdle();
            Thread.sleep(20);
        }
        // Index 2 is the newest event, after "hi" and "lunch?"; if the wait ran out, this get
        // throws instead of failing an assertion.
        Object last = ((EventItem) conversation.adapter.getCurrentList().get(2)).model;
        assertEquals("see you", ((ChatMessageModel) last).text);
    }

    @Test
    public void keypadNumberStartsAConversationThatOpensOnceCreated() {
        // Granted before start, so pressing the keypad's primary button creates the room instead
        // of asking for the microphone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MICROPHONE);
        MainActivity activity = start();
        StartChatDialogFragment dialog = openKeypad(activity);
        type(dialog, R.id.key_1, R.id.key_2);
        // Moves the cursor between 1 and 2, so the next key is inserted there: "12" becomes "192".
        dialog.binding.numberInput.setSelection(1);
        type(dialog, R.id.key_9);
        assertEquals("192", dialog.binding.numberInput.getText().toString());
        // Deletes the character before the cursor (the 9), giving "12" with the cursor at 1; the
        // long press then inserts "+" there, giving "1+2".
        click(dialog.binding.editKey);
        dialog.binding.longPressKey.performLongClick();
        assertEquals("1+2", dialog.binding.numberInput.getText().toString());
        // A long press on the edit key clears the whole number.
        dialog.binding.editKey.performLongClick();
        assertEquals("", dialog.binding.numberInput.getText().toString());

        type(dialog, R.id.key_4, R.id.key_2);
        // performClick without an idle, so the flag is read while the start is still under way and
        // its posted work has not run.
        dialog.binding.primaryButton.performClick();
        assertTrue(dialog.isConversationStarting);
        // A second press while the first is under way posts nothing.
        dialog.binding.primaryButton.performClick();
        onCore(core -> null);
        // Once the work has run, the dialog is gone.
        assertFalse(dialog.isAdded());
        // The typed "42" was turned into a SIP address on the account's domain.
        ChatRoom chatRoom = room("sip:42@pbx.example.org");
        assertEquals(ChatRoom.State.CreationPending, chatRoom.getState());
        // While the room is pending, the list stays displayed; the conversation only opens once
        // the room is created.
        assertEquals(R.id.conversationsListFragment, destination(activity));

        // The conference server's answer.
        onCore(core -> {
            // Setting Created on the core plays the conference server's answer.
            chatRoom.setState(ChatRoom.State.Created);
            return null;
        });
        // The state change is handled on the core and then posted to the main thread, so one more
        // drain is needed before navigation shows.
        onCore(core -> null);
        assertEquals(R.id.conversationFragment, destination(activity));
        ConversationFragment conversation = (ConversationFragment) shown(activity);
        assertEquals("sip:42@pbx.example.org", conversation.binding.titleText.getText().toString());
        // The opened conversation is the very room the keypad created.
        assertSame(chatRoom, activity.sharedViewModel.displayedChatRoom);
    }

    @Test
    public void keypadRulesBlankErrorPermissionKeptNumberAndFailureToast() {
        MainActivity activity = start();
        StartChatDialogFragment dialog = openKeypad(activity);
        click(dialog.binding.primaryButton);
        // An empty number is refused with an error on the field that uses the invalid-number text.
        assertEquals(dialog.getString(R.string.start_chat_invalid_number_toast), dialog.binding.numberInput.getError().toString());

        // Without RECORD_AUDIO, the permission is asked and nothing is created.
        dialog.binding.numberInput.setText("bob");
        click(dialog.binding.primaryButton);
        // The only requested permission is the microphone.
        assertEquals(List.of(MICROPHONE), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertNull(room("sip:bob@pbx.example.org"));
        Bundle saved = new Bundle();
        dialog.onSaveInstanceState(saved);
        // The typed number is kept in the saved state under "number".
        assertEquals("bob", saved.getString("number"));

        // Forced (as after the permission's answer), it starts; the server then refuses it.
        dialog.startChat(true);
        // Forcing the start creates the room without the permission.
        ChatRoom chatRoom = room("sip:bob@pbx.example.org");
        onCore(core -> {
            // CreationFailed plays the server refusing the room.
            chatRoom.setState(ChatRoom.State.CreationFailed);
            return null;
        });
        onCore(core -> null);
        // The failure shows the failed-to-create toast and leaves the user on the list.
        assertEquals(activity.getString(R.string.conversation_failed_to_create_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.conversationsListFragment, destination(activity));
    }

    @Test
    public void composerSendsTheTypedTextToTheConversation() {
        MainActivity activity = start();
        ConversationFragment conversation = openConversation(activity);
        ChatConversationSendAreaBinding sendArea = conversation.binding.sendArea;
        // With empty input there is nothing to send, so the primary action button is hidden.
        assertEquals(View.GONE, sendArea.primaryActionButton.getVisibility());

        sendArea.messageInput.setText("hello");
        // The text change reaches the button through posted updates, so the looper is idled before
        // its visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sendArea.primaryActionButton.getVisibility());
        assertTrue(sendArea.primaryActionButton.isEnabled());
        click(sendArea.primaryActionButton);
        // The room is looked up again on the core by the displayed room's identifier, and its
        // newest history entry is the message just sent.
        ChatMessage sent = onCore(core -> core.searchChatRoomByIdentifier(
                ((ChatRoom) activity.sharedViewModel.displayedChatRoom).getIdentifier()).getLastMessageInHistory());
        assertEquals("hello", sent.getUtf8Text());
        // After sending, the input is cleared and the button is hidden again.
        assertEquals("", sendArea.messageInput.getText().toString());
        assertEquals(View.GONE, sendArea.primaryActionButton.getVisibility());
    }

    private static int drawableOf(ImageView view) {
        // Robolectric's shadow records the resource a drawable was made from, so icons are
        // compared by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void composerRulesSendButtonsReplyEditEmojiAndVoice() {
        MainActivity activity = start();
        ConversationFragment conversation = openConversation(activity);
        ChatConversationSendAreaBinding sendArea = conversation.binding.sendArea;
        // Nothing to send: the voice button, no send button; attachments alone can be sent.
        assertEquals(View.VISIBLE, sendArea.sendButton.getVisibility());
        // Attachments alone are enough to send: the primary button becomes enabled with the send
        // icon, and the voice button is hidden.
        conversation.viewModel.addFiles(List.of("/tmp/photo.jpg"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sendArea.attachmentsArea.root.getVisibility());
        assertTrue(sendArea.primaryActionButton.isEnabled());
        assertEquals(View.GONE, sendArea.sendButton.getVisibility());
        assertEquals(R.drawable.paper_plane_right, drawableOf(sendArea.primaryActionButton));
        // Clearing the attachments leaves nothing to send, so the primary button hides again.
        click(sendArea.attachmentsArea.clearButton);
        assertEquals(View.GONE, sendArea.primaryActionButton.getVisibility());

        // Reply: the area shows the answered text, the sent message answers it, its button cancels.
        ChatRoom chatRoom = (ChatRoom) activity.sharedViewModel.displayedChatRoom;
        // Our own message in the room, used below as the message replied to and the message
        // edited.
        ChatMessage original = onCore(core -> {
            ChatMessage message = chatRoom.createEmptyMessage();
            message.addUtf8TextContent("lunch?");
            message.send();
            return message;
        });
        conversation.viewModel.replyToMessage(original);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sendArea.replyArea.root.getVisibility());
        // The reply text is the conversation_replying string filled with the answered message's
        // text.
        assertEquals(activity.getString(R.string.conversation_replying, "lunch?"), sendArea.replyArea.replyText.getText().toString());
        sendArea.messageInput.setText("yes");
        click(sendArea.primaryActionButton);
        // The sent message's reply points at the very same message object as original.
        assertSame(original, onCore(core -> chatRoom.getLastMessageInHistory().getReplyMessage()));
        // Sending ends the reply, so its area hides.
        assertEquals(View.GONE, sendArea.replyArea.root.getVisibility());
        conversation.viewModel.replyToMessage(original);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling also hides the reply area, without sending.
        click(sendArea.replyArea.cancelButton);
        assertEquals(View.GONE, sendArea.replyArea.root.getVisibility());

        // Edit: the pencil, even with the text erased; the edit area's button cancels.
        conversation.viewModel.editMessage(original);
        // Even with empty text while editing, the pencil button stays visible.
        sendArea.messageInput.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, sendArea.editArea.root.getVisibility());
        assertEquals(View.VISIBLE, sendArea.primaryActionButton.getVisibility());
        assertEquals(R.drawable.pencil_simple, drawableOf(sendArea.primaryActionButton));
        click(sendArea.editArea.cancelButton);
        assertEquals(View.GONE, sendArea.editArea.root.getVisibility());

        // Emoji: the picker toggles, a picked emoji goes in at the cursor.
        click(sendArea.emojiButton);
        assertEquals(View.VISIBLE, sendArea.emojiPicker.getVisibility());
        sendArea.messageInput.setText("ab");
        // Cursor between "a" and "b", so the picked emoji is inserted there rather than appended.
        sendArea.messageInput.setSelection(1);
        sendArea.onEmojiPicked(new EmojiViewItem("\uD83D\uDE00", List.of()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a\uD83D\uDE00b", sendArea.messageInput.getText().toString());
        click(sendArea.emojiButton);
        assertEquals(View.GONE, sendArea.emojiPicker.getVisibility());
        // Empty input brings the voice button back for the recording steps.
        sendArea.messageInput.setText("");

        // Voice: RECORD_AUDIO is asked first; with it, recording shows its area and locks the input.
        click(sendArea.sendButton);
        // Without the permission, the click only asks for it, and the recording area stays hidden.
        assertEquals(List.of(MICROPHONE), List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertEquals(View.GONE, sendArea.recordVoiceArea.root.getVisibility());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MICROPHONE);
        click(sendArea.sendButton);
        // Recording starts through the core, so it is drained before the area is checked.
        onCore(core -> null);
        assertEquals(View.VISIBLE, sendArea.recordVoiceArea.root.getVisibility());
        assertFalse(sendArea.messageInput.isEnabled());
        // While recording, the input is disabled and the attach button is INVISIBLE, which keeps
        // its space in the layout, unlike GONE.
        assertEquals(View.INVISIBLE, sendArea.attachButton.getVisibility());
        click(sendArea.recordVoiceArea.cancelButton);
        assertEquals(View.GONE, sendArea.recordVoiceArea.root.getVisibility());
        // Cancelling the recording hides its area and enables the input again.
        assertTrue(sendArea.messageInput.isEnabled());
    }
}
