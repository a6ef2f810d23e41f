// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One SIP account of a core, with its registration state. No server answers here: the state
 * changes through setRegistrationState, which tells the core's listeners.
 */
public final class Account {
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private final Core core;
    private final long nativePointer = NEXT_POINTER.getAndIncrement();
    private AccountParams params;
    private RegistrationState state = RegistrationState.None;

    Account(Core core, AccountParams params) {
        this.core = core;
        this.params = params;
    }

    public Core getCore() {
        return core;
    }

    /** An id that tells this account from every other one. */
    public long getNativePointer() {
        return nativePointer;
    }

    public AccountParams getParams() {
        return params;
    }

    public int setParams(AccountParams params) {
        this.params = params;
        return 0;
    }

    public RegistrationState getState() {
        return state;
    }

    /** What a registrar's answer causes: the new state, passed to the core's listeners. */
    public void setRegistrationState(RegistrationState state, String message) {
        this.state = state;
        core.notifyAccountRegistrationStateChanged(this, state, message);
    }
}
