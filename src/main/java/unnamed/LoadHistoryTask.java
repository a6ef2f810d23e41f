package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/** On the core thread: a page of older messages joins the conversation's list, then the request is answered. */
public final class LoadHistoryTask implements Function1<Core, Object> {
    private final ConversationViewModel viewModel;
    private final PageRequest request;
    private final int shownCount;

    public LoadHistoryTask(ConversationViewModel viewModel, PageRequest request, int shownCount) {
        this.viewModel = viewModel;
        this.request = request;
        this.shownCount = shownCount;
    }

    @Override
    public Object invoke(Core core) {
        viewModel.loadEvents(shownCount + ConversationViewModel.PAGE_SIZE);
        request.complete();
        return Unit.INSTANCE;
    }
}
