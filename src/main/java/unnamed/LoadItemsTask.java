package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/** On the core thread: a files list (kind 1 documents, 2 media) loads a page past shownCount. */
public final class LoadItemsTask implements Function1<Core, Object> {
    private final int shownCount;
    private final FilesListViewModel viewModel;
    private final byte kind;

    public LoadItemsTask(int shownCount, FilesListViewModel viewModel, byte kind) {
        this.shownCount = shownCount;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Core core) {
        viewModel.loadMore(shownCount);
        return Unit.INSTANCE;
    }
}
