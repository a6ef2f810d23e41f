/*
 * On the core thread, logs the conversation's identifier and then marks its chat room read through
 * the view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/** On the core thread: kind 19 marks the conversation's messages as read. */
public final class ConversationTask implements Function1<Core, Object> {
    private final ConversationViewModel viewModel;
    private final byte kind;

    public ConversationTask(ConversationViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Core core) {
        // chatRoom is read when the task runs, so setChatRoom must have run before this task is
        // posted.
        Log.i("[Conversation ViewModel] Marking conversation [", viewModel.chatRoom.getIdentifier(), "] as read");
        viewModel.chatRoom.markAsRead();
        return Unit.INSTANCE;
    }
}
