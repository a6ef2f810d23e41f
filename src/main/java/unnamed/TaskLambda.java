package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * Core-thread work of the login screen, with the network's country code (kind 21). Its body is
 * not in the first commit; the assistant's issue supplies it.
 */
public final class TaskLambda implements Function1<Object, Object> {
    public final String countryIso;
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public TaskLambda(String countryIso, ThirdPartySipAccountLoginFragment fragment, byte kind) {
        this.countryIso = countryIso;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        return Unit.INSTANCE;
    }
}
