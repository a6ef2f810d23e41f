package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.AccountParams;
import org.linphone.core.tools.Log;

/**
 * The proxy step of a third-party SIP login (kind 6): once registered, logs the server the account
 * registered with and its outbound proxy, if any.
 */
public final class CoreProxyCallback implements Function1<Object, Object> {
    public final byte kind;

    public CoreProxyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AccountParams params = ((Account) value).getParams();
        Address server = params.getServerAddress();
        Address[] routes = params.getRoutesAddresses();
        Log.i("[Third Party SIP Account Login ViewModel] Registered with [" + (server != null ? server.asStringUriOnly() : null)
                + "], outbound proxy [" + (routes != null && routes.length > 0 ? routes[0].asStringUriOnly() : null) + "]");
        return Unit.INSTANCE;
    }
}
