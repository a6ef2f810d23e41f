package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * Core-thread work of the login screen, with the network's country code (kind 21): unless the
 * default account gives the dial plan (SipLoginAction kind 2), that country is the new account's.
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
        Account account = ((Core) core).getDefaultAccount();
        String prefix = account != null ? account.getParams().getInternationalPrefix() : null;
        if (!countryIso.isEmpty() && (prefix == null || prefix.isEmpty())) {
            fragment.getViewModel().prefixIso.postValue(countryIso.toUpperCase(Locale.ROOT));
        }
        return Unit.INSTANCE;
    }
}
