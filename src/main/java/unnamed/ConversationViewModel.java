package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * The state of a conversation's message composer: the text being typed, its attachments, the
 * reply, edit and voice-record modes, and which of its pickers and lists are open.
 */
public class ConversationViewModel extends BaseViewModel {
    public final ObservableValue<String> textToSend = new ObservableValue<>();
    public final ObservableValue<ArrayList<Object>> attachments = new ObservableValue<>();
    public final ObservableValue<String> selectionTitle = new ObservableValue<>();
    public final ObservableValue<Integer> imeOptions = new ObservableValue<>();
    public final ObservableValue<Boolean> isReplying = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isEditing = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> hasVoiceRecord = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isVoiceRecording = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> canHideEmojiButton = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isAttachDisabled = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isFileSharingAvailable = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isEmojiPickerOpen = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> areFilePickersOpen = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isAttachmentsAreaVisible = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> isParticipantsListOpen = new ObservableValue<>(Boolean.FALSE);
    /** An emoji picked in the emoji picker, for the input to insert. */
    public final Lazy<ObservableValue<ConsumableEvent<String>>> emojiToAdd = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> emojiPickerOpenedEvent = LazyKt.lazy(ObservableValue::new);
    /** Raised when a voice message can't be recorded until RECORD_AUDIO is granted. */
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> recordAudioPermissionEvent = LazyKt.lazy(ObservableValue::new);
    /** The text of the message being answered, shown in the reply area. */
    public final ObservableValue<String> replyText = new ObservableValue<>();
    /** The conversation the composer sends to, set on the core thread. */
    public volatile ChatRoom chatRoom;
    private ChatMessage replyMessage;
    private ChatMessage editedMessage;

    /** On the core thread: the conversation to send to, and whether it can take files. */
    public void setChatRoom(Core core, ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        String server = core.getFileTransferServer();
        isFileSharingAvailable.postValue(server != null && !server.isEmpty());
    }

    /** Adds the files at these paths to the attachments of the message being written. */
    public void addFiles(List<String> paths) {
        ArrayList<Object> list = attachments.getValue() != null ? new ArrayList<>(attachments.getValue()) : new ArrayList<>();
        list.addAll(paths);
        attachments.setValue(list);
        isAttachmentsAreaVisible.setValue(Boolean.TRUE);
    }

    public void clearAttachments() {
        attachments.setValue(new ArrayList<>());
        isAttachmentsAreaVisible.setValue(Boolean.FALSE);
    }

    /** The next message answers this one. */
    public void replyToMessage(ChatMessage message) {
        replyMessage = message;
        replyText.setValue(message.getUtf8Text());
        isReplying.setValue(Boolean.TRUE);
    }

    public void cancelReply() {
        replyMessage = null;
        isReplying.setValue(Boolean.FALSE);
    }

    /** The composer takes this message's text; sending replaces it. */
    public void editMessage(ChatMessage message) {
        editedMessage = message;
        textToSend.setValue(message.getUtf8Text());
        isEditing.setValue(Boolean.TRUE);
    }

    public void cancelEdit() {
        editedMessage = null;
        textToSend.setValue("");
        isEditing.setValue(Boolean.FALSE);
    }

    public void closeFilePickers() {
        areFilePickersOpen.setValue(Boolean.FALSE);
    }

    public void closeParticipantsList() {
        isParticipantsListOpen.setValue(Boolean.FALSE);
    }

    /**
     * Sends the text and the attachments to the conversation (on the core thread), as a reply or
     * in place of the message being edited, then empties the composer: the text, the attachments,
     * and the reply and edit modes.
     */
    public void sendMessage() {
        ChatRoom room = chatRoom;
        if (room == null) {
            Log.e("[Send Message In Conversation ViewModel] No conversation to send the message to");
            return;
        }
        String text = textToSend.getValue() != null ? textToSend.getValue() : "";
        List<Object> files = attachments.getValue() != null ? new ArrayList<>(attachments.getValue()) : new ArrayList<>();
        ChatMessage reply = Boolean.TRUE.equals(isReplying.getValue()) ? replyMessage : null;
        ChatMessage edited = Boolean.TRUE.equals(isEditing.getValue()) ? editedMessage : null;
        EventBus.get().postOnCoreThread(core -> {
            ChatMessage message = edited != null ? room.createReplacesMessage(edited)
                    : reply != null ? room.createReplyMessage(reply) : room.createEmptyMessage();
            if (!text.isEmpty()) {
                message.addUtf8TextContent(text);
            }
            for (Object file : files) {
                message.addFileContent(String.valueOf(file));
            }
            message.send();
            Log.i("[Send Message In Conversation ViewModel] Message sent to [", room.getIdentifier(), "] with [", files.size(), "] file(s)");
            return Unit.INSTANCE;
        });
        textToSend.setValue("");
        clearAttachments();
        cancelReply();
        editedMessage = null;
        isEditing.setValue(Boolean.FALSE);
    }

    /** Called on the core thread once RECORD_AUDIO is granted: the composer enters recording. */
    public void startVoiceMessageRecording() {
        isVoiceRecording.postValue(Boolean.TRUE);
    }

    public void cancelVoiceMessageRecording() {
        isVoiceRecording.setValue(Boolean.FALSE);
    }
}
