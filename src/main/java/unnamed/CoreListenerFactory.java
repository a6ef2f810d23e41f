package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/**
 * The registration-answer steps of a third-party SIP login on a core (kinds 0 and 1). Their
 * bodies are not in the first commit; the assistant's issue supplies them.
 */
public final class CoreListenerFactory implements Function1<Object, Object> {
    public final Core core;
    public final byte kind;

    public CoreListenerFactory(Core core, byte kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
