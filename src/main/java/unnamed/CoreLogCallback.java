package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.AuthInfo;
import org.linphone.core.tools.Log;

/**
 * Small one-argument steps (kind 26: the log step of a third-party SIP login, once its auth info
 * is given to the core; the password is not logged). Kinds 21 and 22 are sort keys of a transport
 * probe's result: failed after answered, then the quicker first.
 */
public final class CoreLogCallback implements Function1<Object, Object> {
    public final byte kind;

    public CoreLogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 21) {
            return !((ProbeResult) value).success;
        }
        if (kind == 22) {
            return ((ProbeResult) value).elapsed;
        }
        AuthInfo authInfo = (AuthInfo) value;
        Log.i("[Third Party SIP Account Login ViewModel] Auth info for [" + authInfo.getUsername() + "@" + authInfo.getDomain() + "] added");
        return Unit.INSTANCE;
    }
}
