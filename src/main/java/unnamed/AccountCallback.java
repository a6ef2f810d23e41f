package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;

/**
 * The account login view model's small actions. Kinds 1 and 2 run when the username or the auth
 * id changes and recompute whether registration is enabled; kind 0 is the view model's first run
 * on the core thread, which offers the default account's dial prefix and its country code.
 */
public final class AccountCallback implements Function1<Object, Object> {
    public final AccountViewModel viewModel;
    public final byte kind;

    public AccountCallback(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
            case 2:
                viewModel.registerEnabled.setValue(viewModel.isInputValid());
                break;
            default: {
                Account account = ((Core) value).getDefaultAccount();
                AccountParams params = account != null ? account.getParams() : null;
                String prefix = params != null ? params.getInternationalPrefix() : null;
                if (prefix != null && !prefix.isEmpty()) {
                    viewModel.prefixData.postValue(prefix);
                    viewModel.isoCountryCodeData.postValue(params.getInternationalPrefixIsoCountryCode());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
