package unnamed;

import kotlin.jvm.functions.Function1;

import org.linphone.core.AuthInfo;

/**
 * The auth handling of a third-party SIP login waiting for its registration answer: attached to
 * the login's auth info, it hands it to the core through its auth callback and keeps the
 * callbacks the registration answer is given to.
 */
public final class AuthInfoInterceptorChain extends PendingLoginTask {
    public Function1 authCallback;
    public Function1 firstRegistrationCallback;
    public Function1 secondRegistrationCallback;
    public Function1 logCallback;
    public Function1 proxyCallback;
    public DefaultValues2 defaults;

    public void attach(AuthInfo authInfo) {
        handler = authInfo;
        state = defaults;
        authCallback.invoke(authInfo);
    }
}
