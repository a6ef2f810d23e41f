package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.ChatMessage;
import org.linphone.core.Core;

/** On the core thread: kind 5 adds a message just sent to the conversation's list. */
public final class MessageAction implements Function1<Core, Object> {
    private final ChatMessage message;
    private final ConversationViewModel viewModel;
    private final byte kind;

    public MessageAction(ChatMessage message, ConversationViewModel viewModel, byte kind) {
        this.message = message;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Core core) {
        viewModel.addMessage(message);
        return Unit.INSTANCE;
    }
}
