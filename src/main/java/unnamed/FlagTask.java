package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/** Sets the help screen's switch to flag on the core thread (kind 3, the only one used). */
public final class FlagTask implements Function1<Core, Unit> {
    public final boolean flag;
    public final TroubleshootingViewModel viewModel;
    public final byte kind;

    public FlagTask(boolean flag, TroubleshootingViewModel viewModel, byte kind) {
        this.flag = flag;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        viewModel.setLogCollectionEnabled(flag);
        return Unit.INSTANCE;
    }
}
