package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.AuthInfo;
import org.linphone.core.Core;

/**
 * Auth steps on a core (kind 10: adds the given auth info to it).
 */
public final class CoreAuthCallback implements Function1<Object, Object> {
    public final Core core;
    public final byte kind;

    public CoreAuthCallback(Core core, byte kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object authInfo) {
        core.addAuthInfo((AuthInfo) authInfo);
        return Unit.INSTANCE;
    }
}
