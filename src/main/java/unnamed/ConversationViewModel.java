package unnamed;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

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

    public void closeFilePickers() {
        areFilePickersOpen.setValue(Boolean.FALSE);
    }

    public void closeParticipantsList() {
        isParticipantsListOpen.setValue(Boolean.FALSE);
    }

    /**
     * Empties the composer once its message is sent: the text, the attachments, and the reply
     * and edit modes. Handing the message to the conversation's chat room is left to the chat
     * screens, which the core stand-in does not serve yet.
     */
    public void sendMessage() {
        textToSend.setValue("");
        attachments.setValue(new ArrayList<>());
        isReplying.setValue(Boolean.FALSE);
        isEditing.setValue(Boolean.FALSE);
    }

    /** Called on the core thread once RECORD_AUDIO is granted: the composer enters recording. */
    public void startVoiceMessageRecording() {
        isVoiceRecording.postValue(Boolean.TRUE);
    }
}
