package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;
import org.linphone.ui.main.widget.MyTelConnectionChip;

/**
 * Core-thread work of a MyTelConnectionChip leaving the window: kind 0 removes its core listener.
 */
public final class DetachEvent implements Function1<Core, Unit> {
    public final MyTelConnectionChip chip;
    public final byte kind;

    public DetachEvent(MyTelConnectionChip chip, byte kind) {
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Core core) {
        if (kind == 0) {
            core.removeListener(chip.stateListener);
        }
        return Unit.INSTANCE;
    }
}
