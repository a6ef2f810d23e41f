package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.linphone.core.ChatMessage;
import org.linphone.core.ChatRoom;
import org.linphone.core.ChatRoomListenerStub;
import org.linphone.core.Core;
import org.linphone.core.EventLog;
import org.linphone.core.Recorder;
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
    /** How many messages the list shows at first, and how many more each page adds. */
    public static final int PAGE_SIZE = 20;
    /** The messages shown, oldest first: the last ones of the history, a page more each time. */
    public final ObservableValue<List<EventItem>> events = new ObservableValue<>();
    /** TRUE until the first messages are shown. */
    public final ObservableValue<Boolean> isLoading = new ObservableValue<>(Boolean.TRUE);
    public final ObservableValue<Boolean> isScrolledUp = new ObservableValue<>(Boolean.FALSE);
    /** The conversation has ended: it can be read, not answered. */
    public final ObservableValue<Boolean> isReadOnly = new ObservableValue<>(Boolean.FALSE);
    /** The conversation could not be made: nothing can be sent to it. */
    public final ObservableValue<Boolean> isDisabled = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<Boolean> fromParticipant = new ObservableValue<>(Boolean.FALSE);
    public final ObservableValue<ArrayList<String>> participants = new ObservableValue<>();
    /** A message just sent, for the list to show. */
    public final ObservableValue<ConsumableEvent<ChatMessage>> messageSentEvent = new ObservableValue<>();
    /** The position of the message to scroll to (a search's match), -1 for none. */
    public final ObservableValue<Integer> itemToScrollTo = new ObservableValue<>();
    /** A picture or video the keyboard inserted in the composer, to attach. */
    public final ObservableValue<ConsumableEvent<android.net.Uri>> richContentEvent = new ObservableValue<>();
    /** Asks the screen to refresh the conversation's state (read only, disabled) on the core thread. */
    public final ObservableValue<ConsumableEvent<Boolean>> refreshConversationInfoEvent = new ObservableValue<>();
    /** Asks the screen to reload the messages on the core thread. */
    public final ObservableValue<ConsumableEvent<Boolean>> refreshMessagesEvent = new ObservableValue<>();
    /** Whether the search bar shows. */
    public final ObservableValue<Boolean> isSearchBarOpen = new ObservableValue<>(Boolean.FALSE);
    /** The search bar opened (TRUE: the keyboard goes to it) or closed (FALSE: the keyboard hides). */
    public final ObservableValue<ConsumableEvent<Boolean>> searchBarOpenedEvent = new ObservableValue<>();
    /** A search found its message. */
    public final ObservableValue<ConsumableEvent<Boolean>> searchResultFoundEvent = new ObservableValue<>();
    /** The page of older messages awaited, at most one at a time. */
    public final RequestTracker requestTracker = new RequestTracker((byte) 0);
    private ChatRoomModel chatRoomModel;
    /** The file a camera capture is being written to, "" when none is awaited (ConversationCaptureHandler). */
    public String pendingImagePath = "";
    private ChatMessage replyMessage;
    private ChatMessage editedMessage;
    /** The voice message being recorded, or recorded and not yet sent; used on the core thread. */
    private Recorder voiceRecorder;

    /** On the core thread: the conversation to send to, and whether it can take files. */
    public void setChatRoom(Core core, ChatRoom chatRoom) {
        this.chatRoom = chatRoom;
        String server = core.getFileTransferServer();
        isFileSharingAvailable.postValue(server != null && !server.isEmpty());
        chatRoomModel = new ChatRoomModel(chatRoom, new ChatRoomListenerStub() {
            @Override
            public void onChatMessageReceived(ChatRoom room, EventLog eventLog) {
                addMessage(eventLog.getChatMessage());
            }
        });
        refreshState();
        participants.postValue(new ArrayList<>(List.of(chatRoom.getPeerAddress().asStringUriOnly())));
        loadEvents(PAGE_SIZE);
    }

    public boolean isReady() {
        return chatRoom != null;
    }

    public ChatRoomModel getChatRoomModel() {
        return chatRoomModel;
    }

    /** On the core thread: whether the conversation can still be answered, or written to. */
    public void refreshState() {
        isReadOnly.postValue(chatRoom.getState() == ChatRoom.State.Terminated);
        isDisabled.postValue(chatRoom.getState() == ChatRoom.State.CreationFailed);
    }

    /** On the core thread: the list shows the last count messages of the history. */
    public void loadEvents(int count) {
        ChatMessage[] history = chatRoom.getHistory();
        List<EventItem> list = new ArrayList<>();
        for (int i = Math.max(0, history.length - count); i < history.length; i++) {
            list.add(new EventItem(new ChatMessageModel(history[i])));
        }
        events.postValue(list);
        isLoading.postValue(Boolean.FALSE);
    }

    /** On the core thread: a message just sent or received joins the end of the list. */
    public void addMessage(ChatMessage message) {
        List<EventItem> list = events.getValue() != null ? new ArrayList<>(events.getValue()) : new ArrayList<>();
        list.add(new EventItem(new ChatMessageModel(message)));
        events.postValue(list);
    }

    /** The list scrolls to the last message shown whose text holds text (ignoring case). */
    public void searchMessage(String text) {
        List<EventItem> list = events.getValue() != null ? events.getValue() : new ArrayList<>();
        int found = -1;
        for (int i = list.size() - 1; i >= 0 && found < 0 && !text.isEmpty(); i--) {
            Object model = list.get(i).model;
            String message = model instanceof ChatMessageModel ? ((ChatMessageModel) model).text : null;
            if (message != null && message.toLowerCase().contains(text.toLowerCase())) {
                found = i;
            }
        }
        itemToScrollTo.setValue(found);
        if (found >= 0) {
            searchResultFoundEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
        }
    }

    public void openSearchBar() {
        isSearchBarOpen.setValue(Boolean.TRUE);
        searchBarOpenedEvent.setValue(new ConsumableEvent<>(Boolean.TRUE));
    }

    public void closeSearchBar() {
        isSearchBarOpen.setValue(Boolean.FALSE);
        searchBarOpenedEvent.setValue(new ConsumableEvent<>(Boolean.FALSE));
    }

    /** Before answering a message: the emoji picker and the file pickers close. */
    public void prepareReply() {
        isEmojiPickerOpen.setValue(Boolean.FALSE);
        areFilePickersOpen.setValue(Boolean.FALSE);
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
     * Sends the text, the attachments and the recorded voice message to the conversation (on the
     * core thread), as a reply or in place of the message being edited, then empties the composer:
     * the text, the attachments, the voice message, and the reply and edit modes.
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
        boolean voice = Boolean.TRUE.equals(hasVoiceRecord.getValue());
        EventBus.get().postOnCoreThread(core -> {
            ChatMessage message = edited != null ? room.createReplacesMessage(edited)
                    : reply != null ? room.createReplyMessage(reply) : room.createEmptyMessage();
            if (!text.isEmpty()) {
                message.addUtf8TextContent(text);
            }
            for (Object file : files) {
                message.addFileContent(String.valueOf(file));
            }
            if (voice && voiceRecorder != null) {
                message.addFileContent(voiceRecorder.getFile());
                voiceRecorder = null;
            }
            message.send();
            messageSentEvent.postValue(new ConsumableEvent<>(message));
            Log.i("[Send Message In Conversation ViewModel] Message sent to [", room.getIdentifier(), "] with [", files.size(), "] file(s)");
            return Unit.INSTANCE;
        });
        textToSend.setValue("");
        clearAttachments();
        cancelReply();
        editedMessage = null;
        isEditing.setValue(Boolean.FALSE);
        if (voice) {
            hasVoiceRecord.setValue(Boolean.FALSE);
            isVoiceRecording.setValue(Boolean.FALSE);
        }
    }

    /**
     * Called on the core thread once RECORD_AUDIO is granted: the composer enters recording, and the
     * core's recorder records into a new file of the app's storage.
     */
    public void startVoiceMessageRecording() {
        voiceRecorder = EventBus.get().getCore().createRecorder();
        voiceRecorder.open(new File(EventBus.get().context.getFilesDir(), "voice_message_" + System.currentTimeMillis() + ".wav").getAbsolutePath());
        voiceRecorder.start();
        hasVoiceRecord.postValue(Boolean.FALSE);
        isVoiceRecording.postValue(Boolean.TRUE);
    }

    /** The recording ends and its file is written: the voice message can be sent. */
    public void stopVoiceMessageRecording() {
        EventBus.get().postOnCoreThread(core -> {
            if (voiceRecorder != null) {
                voiceRecorder.close();
                hasVoiceRecord.postValue(Boolean.TRUE);
            }
            return Unit.INSTANCE;
        });
    }

    /** The recording ends and its file is deleted. */
    public void cancelVoiceMessageRecording() {
        isVoiceRecording.setValue(Boolean.FALSE);
        hasVoiceRecord.setValue(Boolean.FALSE);
        EventBus.get().postOnCoreThread(core -> {
            if (voiceRecorder != null) {
                voiceRecorder.close();
                new File(voiceRecorder.getFile()).delete();
                voiceRecorder = null;
            }
            return Unit.INSTANCE;
        });
    }
}
