/*
 * Keeps a MyTelConnectionChip current by calling its refreshState with the core whenever an
 * account's registration state or the network's reachability changes.
 */
package unnamed;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;
import org.linphone.ui.main.widget.MyTelConnectionChip;

/**
 * The core listener of a MyTelConnectionChip: a registration or network reachability change
 * refreshes the chip's state.
 */
public final class StateStateListener extends CoreListenerStub {
    public final MyTelConnectionChip chip;
    public final byte kind;

    public StateStateListener(MyTelConnectionChip chip, byte kind) {
        this.chip = chip;
        this.kind = kind;
    }

    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        // Only the core is passed on, so a change of any account and any state leads to the same
        // refresh.
        chip.refreshState(core);
    }

    @Override
    public void onNetworkReachable(Core core, boolean reachable) {
        chip.refreshState(core);
    }
}
