package unnamed;

import kotlin.Unit;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * Core-thread work of the main view model (kind 7): checks the accounts that remain, sends the
 * user to the assistant when there is none, and otherwise keeps the default account's id.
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
        if (core.getAccountList().length == 0) {
            Log.w("[Main ViewModel] No account remains, going to the assistant");
            viewModel.goToAssistantEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
        } else {
            Account account = core.getDefaultAccount();
            Address identity = account == null ? null : account.getParams().getIdentityAddress();
            viewModel.accountId.postValue(identity == null ? "" : identity.asStringUriOnly());
        }
        return Unit.INSTANCE;
    }
}
