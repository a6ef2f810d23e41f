package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * State the main screens share: the files and the text waiting to be shared into a conversation,
 * and the conversation to open, to close or on screen.
 */
public final class SharedMainViewModel extends ViewModel {
    public final ObservableValue<ArrayList<String>> filesToShare = new ObservableValue<>(new ArrayList<>());
    public final ObservableValue<String> textToShare = new ObservableValue<>("");
    /** Asks the conversations list to open the conversation of this id. */
    public final ObservableValue<ConsumableEvent<String>> showConversationEvent = new ObservableValue<>();
    /** Asks the open conversation to close. */
    public final ObservableValue<ConsumableEvent<Boolean>> closeConversationEvent = new ObservableValue<>();
    /** A conversation's chat room model whose messages changed (a message sent from its screen). */
    public final Lazy<ObservableValue<ConsumableEvent<Object>>> chatRoomEvent = LazyKt.lazy(ObservableValue::new);
    /** The chat room of the conversation on screen, null when none is. */
    public Object displayedChatRoom;
}
