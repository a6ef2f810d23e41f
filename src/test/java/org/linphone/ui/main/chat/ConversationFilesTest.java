/*
 * Robolectric tests of a conversation's files on ConversationsTest.ChatApp. They cover attaching
 * picked files, camera captures and media, recording a voice message then sending or cancelling
 * it, opening a message's file in a viewer, and the file helpers behind them. Each UI test builds
 * MainActivity, runs it past the intro and creates a chat room with bob on the core thread. It
 * opens the room with a notification-style new intent, then drives the send area's buttons. Picker
 * results come back through ShadowActivity.receiveResult. IO dispatcher work is awaited by
 * polling, and core work by settle.
 */
package org.linphone.ui.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Content;
import org.linphone.ui.fileviewer.FileViewerActivity;
import org.linphone.ui.fileviewer.MediaViewerActivity;
import org.linphone.ui.main.ConversationsTest;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.chat.fragment.ConversationFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionContinuation;
import unnamed.ChatConversationSendAreaBinding;

/**
 * A conversation's attachments (picked files, camera capture, voice message), its messages' files
 * opened in the viewers, and the file helpers under them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConversationsTest.ChatApp.class)
public class ConversationFilesTest {
    private static void idle() {
        // Runs only tasks the main looper already has due; delayed ones stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and the core thread until both are idle. */
    private static void settle() {
        // Three rounds, because each side can post back to the other: a core reply may queue main
        // work that queues more core work.
        for (int round = 0; round < 3; round++) {
            CoreThread.run(core -> null);
            idle();
        }
    }

    /** Idles the main looper until check holds (work handed to the IO dispatcher comes back to it). */
    private static void await(BooleanSupplier check) throws InterruptedException {
        // Up to 100 tries 20 ms apart, about 2 s, before the final assert fails the test.
        for (int i = 0; i < 100 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(check.getAsBoolean());
    }

    private static Object blocking(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws InterruptedException {
        // runBlocking runs the suspend block on the test thread and returns its result, so suspend
        // helpers can be called from Java.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The main screen, then a conversation with bob opened as a notification opens it. */
    private static ConversationFragment openConversation(ActivityController<MainActivity> controller) {
        MainActivity activity = controller.get();
        // Three seconds of looper time take the activity past its intro.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        // A one-element array lets the lambda hand the room out, since Java lambdas capture only
        // effectively final locals.
        ChatRoom[] room = new ChatRoom[1];
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            room[0] = core.createChatRoom(core.interpretUrl("sip:alice@pbx.example.org", false),
                    core.interpretUrl("sip:bob@pbx.example.org", false), false);
            return Unit.INSTANCE;
        });
        settle();
        // The controller delivers the intent as the system delivers a second intent to a running
        // activity.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("Chat", true).putExtra("ConversationId", room[0].getIdentifier()));
        settle();
        // The conversation is the nav host's primary child, and the nav host is the activity's
        // primary navigation fragment.
        return (ConversationFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void pickedFileAndCameraCaptureReachTheComposer() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConversationFragment conversation = openConversation(controller);
        ChatConversationSendAreaBinding sendArea = conversation.binding.sendArea;

        // Attach, pick a file: its content is copied into the app's storage and the copy attached.
        Uri picked = Uri.parse("content://com.example.docs/document/42");
        // The shadow resolver returns these bytes whenever this URI is opened.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("minutes".getBytes(StandardCharsets.UTF_8)));
        sendArea.attachButton.performClick();
        idle();
        assertEquals(Boolean.TRUE, conversation.viewModel.areFilePickersOpen.getValue());
        sendArea.filePickersArea.pickFileButton.performClick();
        // The pick button starts GET_CONTENT for a result, and the request is read back so it can
        // be answered.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The copy runs on the IO dispatcher, so the test waits until an attachments list exists.
        await(() -> conversation.viewModel.attachments.getValue() != null);
        // Picking a file also closes the pickers area.
        assertEquals(Boolean.FALSE, conversation.viewModel.areFilePickersOpen.getValue());
        String copy = (String) conversation.viewModel.attachments.getValue().get(0);
        assertEquals("minutes", new String(Files.readAllBytes(new File(copy).toPath()), StandardCharsets.UTF_8));

        // The camera, once granted, writes into a pending file: a capture is attached, an aborted one
        // deleted; the pending path is cleared after either.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        sendArea.filePickersArea.takePictureButton.performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // This is the path the view model prepared for the capture. A byte is written to it as a
        // camera app would.
        String photo = conversation.viewModel.pendingImagePath;
        Files.write(new File(photo).toPath(), new byte[] {1});
        // RESULT_OK comes with no data, because a capture's output is the pending file, not the
        // returned intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        // The copy comes first, then the photo, so attachments keep their order.
        assertEquals(List.of(copy, photo), conversation.viewModel.attachments.getValue());
        assertEquals("", conversation.viewModel.pendingImagePath);
        sendArea.filePickersArea.takePictureButton.performClick();
        request = shadowOf(activity).getNextStartedActivityForResult();
        File aborted = new File(conversation.viewModel.pendingImagePath);
        Files.write(aborted.toPath(), new byte[] {1});
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // The aborted file is deleted off the main thread, hence the wait.
        await(() -> !aborted.exists());
        // Still only the two earlier attachments.
        assertEquals(2, conversation.viewModel.attachments.getValue().size());
        assertEquals("", conversation.viewModel.pendingImagePath);

        // Photos and videos come from the system's media picker.
        sendArea.filePickersArea.pickMediaButton.performClick();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void voiceMessageIsRecordedOnceTheMicrophoneIsGrantedThenSentAsAFileOrCancelled() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConversationFragment conversation = openConversation(controller);
        ChatConversationSendAreaBinding sendArea = conversation.binding.sendArea;
        // The first press only asks for the microphone permission.
        sendArea.sendButton.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
        // The grant is reported through the activity with the request's own code and permissions,
        // as the system would report it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // Recording waits for a new press, and the notice says so.
        assertEquals("Microphone allowed: press the voice button again to record", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, conversation.viewModel.isVoiceRecording.getValue());

        // Recorded, stopped, then sent: the message's file is the recording.
        sendArea.sendButton.performClick();
        // The second press records, and the record area becomes visible.
        settle();
        assertEquals(View.VISIBLE, sendArea.recordVoiceArea.getRoot().getVisibility());
        sendArea.recordVoiceArea.stopButton.performClick();
        settle();
        assertEquals("Voice message ready to send", sendArea.recordVoiceArea.label.getText().toString());
        assertTrue(sendArea.primaryActionButton.isEnabled());
        // The primary action sends the recording as the message's file.
        sendArea.primaryActionButton.performClick();
        settle();
        ChatMessage sent = conversation.viewModel.chatRoom.getLastMessageInHistory();
        File voice = new File(sent.getFileContentPaths()[0]);
        // The first four bytes read RIFF, the header of a WAV file, so the sent file is the
        // recording.
        assertEquals("RIFF", new String(Files.readAllBytes(voice.toPath()), 0, 4, StandardCharsets.US_ASCII));
        assertEquals(View.GONE, sendArea.recordVoiceArea.getRoot().getVisibility());

        // A cancelled recording is deleted, not sent.
        sendArea.sendButton.performClick();
        settle();
        sendArea.recordVoiceArea.cancelButton.performClick();
        settle();
        // Only the sent recording remains among the voice_message_ files in its folder, so the
        // cancelled one was deleted.
        assertEquals(List.of(voice.getName()), List.of(voice.getParentFile().list((dir, name) -> name.startsWith("voice_message_"))));
        // The last message is still the sent one, so nothing new went out.
        assertEquals(sent, conversation.viewModel.chatRoom.getLastMessageInHistory());
    }

    @Test
    public void messageFilesShowByNameAndOpenInTheirViewerEncryptedOnesFromAPlainExport() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ConversationFragment conversation = openConversation(controller);
        File notes = new File(activity.getFilesDir(), "notes.txt");
        Files.write(notes.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // addFiles attaches the path directly, without going through a picker.
        conversation.viewModel.addFiles(List.of(notes.getPath()));
        conversation.binding.sendArea.primaryActionButton.performClick();
        settle();
        File photo = new File(activity.getFilesDir(), "photo.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        CoreThread.run(core -> conversation.viewModel.chatRoom.receiveMessage("look", new Content(photo.getPath(), true)));
        // One sent and one received message make two rows.
        await(() -> conversation.adapter.getItemCount() == 2);

        TextView sentFile = fileOfRow(conversation, 0);
        assertEquals("notes.txt", sentFile.getText().toString());
        sentFile.performClick();
        settle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The plain file opens in the file viewer with its own path.
        assertEquals(notes.getPath(), opened.getStringExtra("path"));

        fileOfRow(conversation, 1).performClick();
        settle();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), opened.getComponent().getClassName());
        // The media viewer is given a path other than the received photo's, and that file holds
        // its three bytes.
        File plain = new File(opened.getStringExtra("path"));
        assertFalse(plain.equals(photo));
        assertEquals(3, Files.readAllBytes(plain.toPath()).length);
    }

    private static TextView fileOfRow(ConversationFragment conversation, int position) {
        // The list scrolls first so the row has a bound view holder;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        conversation.binding.eventsList.scrollToPosition(position);
        idle();
        View row = conversation.binding.eventsList.findViewHolderForAdapterPosition(position).itemView;
        // The first child of the bubble's files layout is the view that shows the file's name.
        return (TextView) ((LinearLayout) row.findViewById(R.id.chat_bubble_files)).getChildAt(0);
    }

    @Test
    public void fileHelpersKeepUtf8CharactersAcrossTheirChunks() throws Exception {
        // 4095 ASCII bytes, then "é" (2 bytes) and "€" (3 bytes) straddle the first 4096-byte chunk.
        String text = "a".repeat(4095) + "é€" + "z".repeat(5000);
        File file = File.createTempFile("notes", ".txt");
        // Each ActionContinuation is built with one helper's arguments and tag byte, then invoked
        // inside runBlocking.
        blocking((scope, c) -> new ActionContinuation(file, text, null, (byte) 6).invoke(scope, c));
        StringBuilder read = new StringBuilder();
        // Reading back into a StringBuilder must give the same text; a character split at the
        // chunk edge would not decode.
        blocking((scope, c) -> new ActionContinuation(file, read, null, (byte) 7).invoke(scope, c));
        assertEquals(text, read.toString());

        int size = text.getBytes(StandardCharsets.UTF_8).length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The returned count equals the UTF-8 length: 4095 + 2 + 3 + 5000 = 13100 bytes.
        assertEquals((long) size, blocking((scope, c) -> new ActionContinuation(file, out, null, (byte) 5).invoke(scope, c)));
        File copy = File.createTempFile("copy", ".txt");
        // This helper is invoked with the file in place of a scope and returns TRUE; its output
        // goes to the copy's file URI.
        assertEquals(Boolean.TRUE, blocking((scope, c) -> new ActionContinuation(Uri.fromFile(copy), null, (byte) 3).invoke(file, c)));
        File imported = File.createTempFile("imported", ".txt");
        blocking((scope, c) -> new ActionContinuation(imported, Uri.fromFile(copy), null, (byte) 4).invoke(scope, c));
        // After the copy is imported back into a new file, its bytes still decode to the same
        // text.
        assertEquals(text, new String(Files.readAllBytes(imported.toPath()), StandardCharsets.UTF_8));
        // 4097 chars hold the 4095 'a's, then é at index 4095 and € at 4096.
        char[] start = new char[4097];
        blocking((scope, c) -> new ActionContinuation(Uri.fromFile(imported), start, null, (byte) 14).invoke(scope, c));
        // é's two bytes sit at byte offsets 4095 and 4096, across the 4096-byte edge, yet it comes
        // out whole at index 4095.
        assertEquals('é', start[4095]);
    }
}
