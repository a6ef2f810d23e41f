package org.linphone.core;

import org.linphone.LinphoneApplication;
import org.linphone.core.tools.Log;

import unnamed.ConsumableEvent;
import unnamed.Pair;
import unnamed.TelecomCallsKt;

/**
 * The core context's listener on the core: it logs account registration changes and hands
 * credential requests to the main screen (a bearer token through single sign-on, else the
 * password dialog), and hands each call's changes to the platform's telecom service.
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

    @Override
    public void onAuthenticationRequested(Core core, AuthInfo authInfo, AuthMethod method) {
        String identity = authInfo.getUsername() + "@" + authInfo.getDomain();
        Log.i("[Core Context] Authentication requested for [", identity, "] with method [", method, "]");
        CoreContext coreContext = LinphoneApplication.coreContext();
        if (method == AuthMethod.Bearer) {
            coreContext.bearerAuthRequestedEvent.postValue(new ConsumableEvent<>(new Pair(authInfo.getAuthorizationServer(), authInfo.getUsername())));
        } else {
            coreContext.pendingAuthRequest = authInfo;
            coreContext.authRequestedEvent.postValue(new ConsumableEvent<>(identity));
        }
    }

    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        TelecomCallsKt.followCall(LinphoneApplication.coreContext().telecomManagerHelper, call, state);
    }
}
