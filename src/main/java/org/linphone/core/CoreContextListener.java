package org.linphone.core;

import org.linphone.core.tools.Log;

/**
 * The core context's listener on the core: it logs account registration changes.
 */
public final class CoreContextListener extends CoreListenerStub {
    public void attach(Core core) {
        core.addListener(this);
    }

    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        Address identity = account.getParams().getIdentityAddress();
        Log.i("[Core Context] Account [", identity != null ? identity.asStringUriOnly() : null,
            "] registration state changed [", state, "]: ", message);
    }
}
