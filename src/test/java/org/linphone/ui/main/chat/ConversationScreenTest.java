/*
 * Drives a conversation screen under Robolectric. Each test starts MainActivity, seeds bob's chat
 * room on the core thread with received messages, and opens it through a notification-style
 * intent. It then acts on the fragment's views and view models and checks the adapter, the live
 * data and the chat room. Core work goes through onCore, while waitFor alternates core rounds with
 * short sleeps until the screen catches up, and idle drains the main looper so posted UI work runs
 * before an assertion. The order in openWith matters: the fragment is looked up only after the
 * intent and a core round, and rows are used only once the adapter holds the first page.
 */
package org.linphone.ui.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.ui.main.ConversationsTest;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BindingViewHolder;
import unnamed.ChatBubbleIncomingBinding;
import unnamed.ChatBubbleOutgoingBinding;
import unnamed.ChatMessageModel;
import unnamed.ConsumableEvent;
import unnamed.ConversationActionHandler;

/**
 * A conversation's screen: its messages paged and marked read, own and peer rows, swipe to reply,
 * search, refresh and close, the long-pressed message's menu over the blurred screen with its
 * delivery and reactions sheets, rich content from the keyboard.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConversationsTest.ChatApp.class)
public class ConversationScreenTest {
    /**
     * Hands back whatever the task returned on the core thread, so lambdas can pass messages,
     * counts or null back to the test thread.
     */
    private static <T> T onCore(Function1<Core, T> task) {
        return CoreThread.onCore(3, task);
    }

    /** Runs the main looper (and the core thread) until condition holds, for at most 5 s. */
    private static void waitFor(BooleanSupplier condition) {
        // At most 100 passes of 50 ms, which is the 5 s limit. The condition is checked before
        // each pass, so one that already holds returns at once. Each pass runs an empty core task
        // so that queued core callbacks and what they post can progress.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            onCore(core -> null);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // BooleanSupplier callers declare no checked exceptions, so an interrupted sleep
                // is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        // Fails the test when the condition still doesn't hold after the last pass.
        assertTrue(condition.getAsBoolean());
    }

    private static void idle() {
        // Runs only the main-looper tasks that are already due, without moving the clock on as
        // idleFor does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ConversationFragment open(String... texts) {
        return openWith(null, texts);
    }

    /**
     * The app started with bob's conversation holding these received messages (and this text
     * shared into the app), opened as a notification opens it.
     */
    private static ConversationFragment openWith(String sharedText, String... texts) {
        // setup() takes the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Moves the paused main looper's clock on 3 s so that work delayed during launch runs
        // before the conversation is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The shared text is set before the intent arrives so the fragment sees it when it is
        // created; keyboardPictureAndSharedTextJoinTheComposer expects it moved into the composer.
        if (sharedText != null) {
            activity.sharedViewModel.textToShare.setValue(sharedText);
        }
        ChatRoom chatRoom = onCore(core -> {
            ChatRoom room = core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false),
                    core.interpretUrl("sip:bob@pbx.example.org", false), false);
            for (String text : texts) {
                // Messages are received in order, so history index i holds texts[i]; later tests
                // rely on this, for example history[10] being "message 10".
                room.receiveMessage(text);
            }
            return room;
        });
        // The chat room's identifier travels as the ConversationId extra next to the Chat flag,
        // delivered through newIntent to the running activity.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", chatRoom.getIdentifier()));
        onCore(core -> null);
        // The conversation is the primary navigation fragment of the nav host's child manager,
        // which is itself the activity's primary navigation fragment.
        ConversationFragment fragment = (ConversationFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The first page holds at most 20 items: 2 texts give 2 rows, and 45 texts give min(45,
        // 20) = 20.
        waitFor(() -> fragment.adapter.getItemCount() == Math.min(texts.length, 20));
        return fragment;
    }

    private static ChatRoom room(ConversationFragment fragment) {
        return fragment.viewModel.chatRoom;
    }

    private static RecyclerView.ViewHolder row(ConversationFragment fragment, int position) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for a row that isn't
        // laid out.
        fragment.binding.eventsList.scrollToPosition(position);
        idle();
        return fragment.binding.eventsList.findViewHolderForAdapterPosition(position);
    }

    private static List<String> sheetRows(ConversationFragment fragment) {
        List<String> rows = new ArrayList<>();
        // Each row is compared through String.valueOf, so the assertions depend on the items'
        // string form.
        for (Object item : fragment.bottomSheetAdapter.items) {
            rows.add(String.valueOf(item));
        }
        return rows;
    }

    @Test
    public void longPressedMessageShowsItsDeliveryAndReactionsSheets() {
        // Position 0 holds "hi" and position 1 holds "lunch?".
        ConversationFragment fragment = open("hi", "lunch?");
        ChatMessage[] history = onCore(core -> {
            ChatMessage[] messages = room(fragment).getHistory();
            // Displayed is meant to put bob under the delivery sheet's "Read" tab.
            messages[1].setState(ChatMessage.State.Displayed);
            Address bob = core.interpretUrl("sip:bob@pbx.example.org", false);
            Address carol = core.interpretUrl("sip:carol@pbx.example.org", false);
            // Three reactions with two distinct emojis: the first emoji from bob and carol and the
            // second from carol only, which gives "All 3" and a count of 2 on the first emoji's
            // tab.
            messages[1].addReaction("\uD83D\uDC4D", bob);
            messages[1].addReaction("\u2764", carol);
            messages[1].addReaction("\uD83D\uDC4D", carol);
            return messages;
        });
        // performLongClick returns true only when a long-click listener handled it.
        assertTrue(row(fragment, 1).itemView.performLongClick());
        idle();
        assertEquals(View.VISIBLE, fragment.binding.messageMenu.getVisibility());
        // The menu shows in its own window, and the screen under it is blurred (mode 24 took the event).
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(fragment.messageLongPressViewModel.blurEvent.getValue().handled.get());
        // The peer's message can't be edited.
        assertEquals(View.GONE, fragment.binding.menuEditButton.getVisibility());

        // Delivery: four state tabs; the first with someone in it is shown.
        fragment.binding.menuDeliveryButton.performClick();
        // A core round lets the sheet load its tabs and rows.
        onCore(core -> null);
        TabLayout tabs = fragment.binding.bottomSheet.tabs;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(fragment.binding.bottomSheet.root).getState());
        assertEquals(4, tabs.getTabCount());
        assertEquals("Read 1", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        assertEquals(List.of("sip:bob@pbx.example.org"), sheetRows(fragment));
        // Tab index 2 is the one titled "Sent", and no one is in it.
        tabs.getTabAt(2).select();
        assertEquals("Sent 0", tabs.getTabAt(2).getText().toString());
        assertEquals(List.of(), sheetRows(fragment));

        // Reactions: "all" then a tab per emoji with its count; an emoji's tab shows its reactions only.
        row(fragment, 1).itemView.performLongClick();
        fragment.binding.menuReactionsButton.performClick();
        onCore(core -> null);
        // One "All" tab plus one tab per distinct emoji: 1 + 2 = 3.
        assertEquals(3, tabs.getTabCount());
        assertEquals("All 3", tabs.getTabAt(0).getText().toString());
        assertEquals("\uD83D\uDC4D 2", tabs.getTabAt(1).getText().toString());
        assertEquals(3, sheetRows(fragment).size());
        tabs.getTabAt(1).select();
        assertEquals(List.of("\uD83D\uDC4D sip:bob@pbx.example.org", "\uD83D\uDC4D sip:carol@pbx.example.org"), sheetRows(fragment));
        tabs.getTabAt(0).select();
        assertEquals(3, sheetRows(fragment).size());

        // A message without reactions closes the sheet.
        row(fragment, 0).itemView.performLongClick();
        fragment.binding.menuReactionsButton.performClick();
        onCore(core -> null);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(fragment.binding.bottomSheet.root).getState());
        // The state and reaction calls added no messages to the history.
        assertEquals(2, history.length);

        // An own message is edited from the menu: the composer takes its text.
        fragment.binding.sendArea.messageInput.setText("mine");
        // Sending puts the own message at position 2, so the adapter grows to 3 items.
        fragment.binding.sendArea.primaryActionButton.performClick();
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        // Own messages and the peer's are drawn in their own bubbles.
        assertTrue(((BindingViewHolder) row(fragment, 2)).binding instanceof ChatBubbleOutgoingBinding);
        assertTrue(((BindingViewHolder) row(fragment, 1)).binding instanceof ChatBubbleIncomingBinding);
        row(fragment, 2).itemView.performLongClick();
        assertEquals(View.VISIBLE, fragment.binding.menuEditButton.getVisibility());
        fragment.binding.menuEditButton.performClick();
        idle();
        // Choosing edit hides the menu before the composer switches to edit mode.
        assertEquals(View.GONE, fragment.binding.messageMenu.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.sendArea.editArea.root.getVisibility());
        assertEquals("mine", fragment.binding.sendArea.messageInput.getText().toString());
    }

    @Test
    public void swipeRepliesUnlessReadOnlyOrUndeliveredAndSearchScrollsToAMessage() {
        String[] texts = new String[12];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "message " + i;
        }
        // Only index 1 contains "plan", so the case-insensitive search for "PLAN" has a single
        // match, at position 1.
        texts[1] = "the plan";
        ConversationFragment fragment = open(texts);
        // Swiped as ItemTouchHelper hands the row over.
        new ConversationActionHandler(fragment, (byte) 11).invoke(row(fragment, 11));
        idle();
        assertEquals(Boolean.TRUE, fragment.viewModel.isReplying.getValue());
        assertEquals("message 11", fragment.viewModel.replyText.getValue());
        // Reply mode is cleared so that each later swipe starts from not replying.
        fragment.viewModel.cancelReply();

        // A message that wasn't delivered can't be answered.
        onCore(core -> {
            // history[10] is "message 10", shown at position 10.
            room(fragment).getHistory()[10].setState(ChatMessage.State.NotDelivered);
            return null;
        });
        // The screen's forced refresh of the messages.
        fragment.viewModel.refreshMessagesEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
        // Waits until the rebuilt model at position 10 reports replyBlocked.
        waitFor(() -> ((ChatMessageModel) fragment.adapter.getCurrentList().get(10).model).replyBlocked.getValue());
        new ConversationActionHandler(fragment, (byte) 11).invoke(row(fragment, 10));
        idle();
        assertEquals(Boolean.FALSE, fragment.viewModel.isReplying.getValue());

        // Once the conversation has ended it is read only (its info refreshed): no reply.
        onCore(core -> {
            // Terminating the room on the core thread should reach the view model as isReadOnly.
            room(fragment).setState(ChatRoom.State.Terminated);
            return null;
        });
        waitFor(() -> Boolean.TRUE.equals(fragment.viewModel.isReadOnly.getValue()));
        new ConversationActionHandler(fragment, (byte) 11).invoke(row(fragment, 11));
        idle();
        assertEquals(Boolean.FALSE, fragment.viewModel.isReplying.getValue());

        // Search opens from its button; the list goes to the match, one row past it so it isn't at
        // the edge, and the keyboard hides; the bar's close icon closes it.
        assertEquals(View.GONE, fragment.binding.searchBar.getVisibility());
        fragment.binding.searchButton.performClick();
        assertEquals(View.VISIBLE, fragment.binding.searchBar.getVisibility());
        assertTrue(fragment.binding.searchBar.getEditText().hasFocus());
        fragment.binding.searchBar.getEditText().setText("PLAN");
        // The search runs on the keyboard's search action, not on each keystroke.
        fragment.binding.searchBar.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // The match is at position 1, so with one row of margin position 0 is the first one
        // visible.
        assertEquals(Integer.valueOf(1), fragment.viewModel.itemToScrollTo.getValue());
        assertTrue(fragment.viewModel.searchResultFoundEvent.getValue().handled.get());
        LinearLayoutManager layout = (LinearLayoutManager) fragment.binding.eventsList.getLayoutManager();
        assertEquals(0, layout.findFirstVisibleItemPosition());
        // The close icon is the text field's end icon, found by its material library id.
        fragment.binding.searchBar.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        assertEquals(View.GONE, fragment.binding.searchBar.getVisibility());

        // Asked to close, the conversation goes back to the list.
        fragment.sharedViewModel.closeConversationEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
        // Handling the event pops the conversation, so the fragment is no longer added.
        idle();
        assertFalse(fragment.isAdded());
    }

    @Test
    public void scrollingUpLoadsOlderPagesAndReachingTheEndMarksRead() {
        // 45 messages make three pages: 20, then 20 more, then the last 5.
        String[] texts = new String[45];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "message " + i;
        }
        ConversationFragment fragment = open(texts);
        ChatRoom chatRoom = room(fragment);
        // Every received message starts unread.
        assertEquals(45, chatRoom.getUnreadMessagesCount());
        RecyclerView list = fragment.binding.eventsList;
        // Near the end nothing more is asked for.
        list.scrollToPosition(10);
        idle();
        assertEquals(20, fragment.adapter.getItemCount());
        assertEquals(Boolean.TRUE, fragment.viewModel.isScrolledUp.getValue());

        // Within 5 of the first message shown, the next page comes, then the one after.
        list.scrollToPosition(2);
        // Position 2 falls within 5 of the first row, so one more page of 20 arrives: 20 + 20 =
        // 40.
        waitFor(() -> fragment.adapter.getItemCount() == 40);
        // No page request is left pending once the page has arrived, so another one can start.
        assertNull(fragment.viewModel.requestTracker.request);
        list.scrollToPosition(0);
        // Only 5 messages remain, so the last page brings the count to 45, not 60.
        waitFor(() -> fragment.adapter.getItemCount() == 45);

        // The last message in sight: the conversation is read.
        list.scrollToPosition(44);
        onCore(core -> null);
        assertEquals(Boolean.FALSE, fragment.viewModel.isScrolledUp.getValue());
        assertEquals(0, (int) onCore(core -> chatRoom.getUnreadMessagesCount()));
    }

    @Test
    public void keyboardPictureAndSharedTextJoinTheComposer() throws IOException {
        // The file only needs to exist under the "sticker.png" name; its content is not a real
        // image.
        File picture = new File(LinphoneApplication.coreContext().context.getCacheDir(), "sticker.png");
        try (FileWriter writer = new FileWriter(picture)) {
            writer.write("png");
        }
        ConversationFragment fragment = openWith("https://example.org/menu", "hi");
        // The text shared into the app joins the composer, unsent.
        assertEquals("https://example.org/menu", fragment.binding.sendArea.messageInput.getText().toString());
        // The shared text is emptied once the composer has taken it, so it isn't applied a second
        // time.
        assertEquals("", fragment.sharedViewModel.textToShare.getValue());
        // One item, the file's URI, offered with the image/png MIME type.
        ClipData clip = new ClipData("sticker", new String[]{"image/png"}, new ClipData.Item(Uri.fromFile(picture)));
        ViewCompat.performReceiveContent(fragment.binding.sendArea.messageInput,
                new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).build());
        waitFor(() -> fragment.viewModel.attachments.getValue() != null && fragment.viewModel.attachments.getValue().size() == 1);
        String copy = String.valueOf(fragment.viewModel.attachments.getValue().get(0));
        // The attachment is a copy: its path ends with the same name but differs from the original
        // file's path.
        assertTrue(copy, copy.endsWith("sticker.png") && !copy.equals(picture.getAbsolutePath()));
        assertEquals(View.VISIBLE, fragment.binding.sendArea.attachmentsArea.root.getVisibility());
        assertFalse(fragment.binding.sendArea.messageInput.getText().toString().contains("sticker"));
        // The last message is still the received "hi", with no reply attached, so nothing was
        // sent.
        assertNull(onCore(core -> room(fragment).getLastMessageInHistory().getReplyMessage()));
        assertEquals("hi", room(fragment).getLastMessageInHistory().getUtf8Text());
    }
}
