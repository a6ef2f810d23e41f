package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument steps (kind 26: the log step of a third-party SIP login). Its body is not in
 * the first commit; the assistant's issue supplies it.
 */
public final class CoreLogCallback implements Function1<Object, Object> {
    public final byte kind;

    public CoreLogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
