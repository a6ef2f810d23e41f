package unnamed;

import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.AuthInfo;

/**
 * The auth handling of a third-party SIP login waiting for its registration answer: attached to
 * the login's auth info, it hands it to the core through its auth callback (and logs it); once
 * registered, its registration callbacks act on the account (first) and log its route (proxy);
 * cancelled, it takes the auth info back from the core (second).
 */
public final class AuthInfoInterceptorChain extends PendingLoginTask {
    public Function1 authCallback;
    public Function1 firstRegistrationCallback;
    public Function1 secondRegistrationCallback;
    public Function1 logCallback;
    public Function1 proxyCallback;
    public PendingLoginState defaults;

    public void attach(AuthInfo authInfo) {
        handler = authInfo;
        state = defaults;
        authCallback.invoke(authInfo);
        logCallback.invoke(authInfo);
    }

    /** The login's account registered: the auth info stays with the core. */
    public void onRegistered(Account account) {
        firstRegistrationCallback.invoke(account);
        proxyCallback.invoke(account);
    }

    @Override
    public void cancel() {
        if (handler != null) {
            secondRegistrationCallback.invoke(handler);
        }
        super.cancel();
    }
}
