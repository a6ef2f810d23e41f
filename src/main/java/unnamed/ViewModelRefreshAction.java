package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/** On the core thread: kind 7 reloads the conversation's messages, kind 18 its state (read only, disabled). */
public final class ViewModelRefreshAction implements Function1<Core, Object> {
    private final ConversationViewModel viewModel;
    private final byte kind;

    public ViewModelRefreshAction(ConversationViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Core core) {
        if (kind == 7) {
            viewModel.loadEvents(ConversationViewModel.PAGE_SIZE);
        } else {
            viewModel.refreshState();
        }
        return Unit.INSTANCE;
    }
}
