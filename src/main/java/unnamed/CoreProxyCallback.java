package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The proxy step of a third-party SIP login (kind 6). Its body is not in the first commit; the
 * assistant's issue supplies it.
 */
public final class CoreProxyCallback implements Function1<Object, Object> {
    public final byte kind;

    public CoreProxyCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
