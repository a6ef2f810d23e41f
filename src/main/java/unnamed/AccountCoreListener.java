package unnamed;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;

/**
 * The account login view model's core listener: it follows the registration of the account being
 * logged in.
 */
public final class AccountCoreListener extends org.linphone.core.CoreListenerStub {
    public final AccountViewModel viewModel;
    public final byte kind;

    public AccountCoreListener(AccountViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Ok ends the login and keeps the account; Failed ends it with the server's message and drops
     * the account.
     */
    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        Long id = viewModel.accountId;
        if (id == null || account != viewModel.account) {
            return;
        }
        if (state == RegistrationState.Ok) {
            if (viewModel.accountIdHolder.release(id)) {
                viewModel.removeAccountAndAuth(core, id, false);
                viewModel.isRegistering.postValue(Boolean.FALSE);
                viewModel.success.postValue(Boolean.TRUE);
            }
        } else if (state == RegistrationState.Failed) {
            viewModel.onAccountFailed(core, id, message == null ? "" : message);
        }
    }
}
