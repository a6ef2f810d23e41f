package unnamed;

import org.linphone.ui.main.widget.MyTelConnectionChip;

/**
 * Shows a connection state on a MyTelConnectionChip, posted to the chip's thread.
 */
public final class StateUpdate implements Runnable {
    public final MyTelConnectionChip chip;
    public final ConnectionState state;
    public final byte kind;

    public StateUpdate(MyTelConnectionChip chip, ConnectionState state, byte kind) {
        this.chip = chip;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        chip.setState(state);
    }
}
