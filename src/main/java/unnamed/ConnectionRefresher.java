package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;
import org.linphone.core.CoreContext;
import org.linphone.ui.main.widget.MyTelConnectionChip;

/**
 * Brings a MyTelConnectionChip up to date once it is attached: on the core thread it registers
 * the chip's core listener and derives the chip's state, unless the chip was detached meanwhile.
 */
public final class ConnectionRefresher implements Runnable, Function1<Core, Unit> {
    public final MyTelConnectionChip chip;
    public final byte kind;

    public ConnectionRefresher(MyTelConnectionChip chip, byte kind) {
        this.chip = chip;
        this.kind = kind;
    }

    /** Posted even before the core exists: the core thread runs it once the core is made. */
    @Override
    public void run() {
        CoreContext coreContext = EventBus.getDispatcher();
        coreContext.post(this);
    }

    @Override
    public Unit invoke(Core core) {
        if (chip.attached) {
            core.removeListener(chip.stateListener);
            core.addListener(chip.stateListener);
            chip.refreshState(core);
        }
        return Unit.INSTANCE;
    }
}
