package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;

/**
 * The third-party SIP login view model's small actions. Kinds 0 and 1 run when the username or
 * the server changes and recompute whether the form can be submitted; kind 2 is the view model's
 * first run on the core thread: the new account starts with the default account's dial plan.
 */
public final class SipLoginAction implements Function1<Object, Object> {
    public final ThirdPartySipLoginViewModel viewModel;
    public final byte kind;

    public SipLoginAction(ThirdPartySipLoginViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                viewModel.canSubmit.setValue(viewModel.hasRequiredFields());
                break;
            default: {
                Account account = ((Core) value).getDefaultAccount();
                AccountParams params = account != null ? account.getParams() : null;
                String prefix = params != null ? params.getInternationalPrefix() : null;
                if (prefix != null && !prefix.isEmpty()) {
                    viewModel.prefix.postValue(prefix);
                    viewModel.prefixIso.postValue(params.getInternationalPrefixIsoCountryCode());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
