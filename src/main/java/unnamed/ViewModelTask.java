package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * A help screen action run on the core thread: kind 1 shares the logs, 2 cleans them and any
 * other kind sends them.
 */
public final class ViewModelTask implements Function1<Core, Unit> {
    public final TroubleshootingViewModel viewModel;
    public final byte kind;

    public ViewModelTask(TroubleshootingViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        switch (kind) {
            case 1:
                viewModel.shareLogs();
                break;
            case 2:
                viewModel.cleanLogs();
                break;
            default:
                viewModel.sendLogs();
                break;
        }
        return Unit.INSTANCE;
    }
}
