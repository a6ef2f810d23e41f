package unnamed;

import kotlin.Unit;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * Core-thread work of the main view model. Kind 0, as the main screen starts, keeps the default
 * account's id. Kind 7 checks the accounts that remain: it sends the user to the assistant when
 * there is none, else makes the first one the default if none is (as the core's start does), and
 * keeps the default account's id.
 */
public final class MainViewModelTask implements Consumer3 {
    public final MainViewModel viewModel;
    public final byte kind;

    public MainViewModelTask(MainViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Core core = (Core) value;
        Account[] accounts = core.getAccountList();
        if (kind == 7 && accounts.length == 0) {
            Log.w("[Main ViewModel] No account remains, going to the assistant");
            viewModel.goToAssistantEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
            return Unit.INSTANCE;
        }
        if (kind == 7 && core.getDefaultAccount() == null && accounts.length != 0) {
            core.setDefaultAccount(accounts[0]);
            Log.w("[Main ViewModel] No default account, set [", accounts[0].getParams().getIdentityAddress().asStringUriOnly(), "] as default");
        }
        Account account = core.getDefaultAccount();
        Address identity = account == null ? null : account.getParams().getIdentityAddress();
        viewModel.accountId.postValue(identity == null ? "" : identity.asStringUriOnly());
        return Unit.INSTANCE;
    }
}
