package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;

/**
 * The registration-answer steps of a third-party SIP login on a core: kind 0, once registered,
 * makes the login's account the default one; kind 1, once the login is dropped (failed, timed out
 * or cancelled), takes its auth info back from the core.
 */
public final class CoreRegistrationCallback implements Function1<Object, Object> {
    public final Core core;
    public final byte kind;

    public CoreRegistrationCallback(Core core, byte kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            core.setDefaultAccount((Account) value);
        } else {
            core.removeAuthInfo((AuthInfo) value);
        }
        return Unit.INSTANCE;
    }
}
