package unnamed;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;

/**
 * The third-party SIP login view model's core listener: it follows the registration of the
 * account being logged in.
 */
public final class ThirdPartySipLoginCoreListener extends org.linphone.core.CoreListenerStub {
    public final ThirdPartySipLoginViewModel viewModel;
    public final byte kind;

    public ThirdPartySipLoginCoreListener(ThirdPartySipLoginViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * The pending account registered: the login succeeds, keeping the account and its auth info,
     * and the screen (loginEvent) and the main screen (newAccountConfiguredEvent) are told. A failed registration ends the login with the server's
     * message.
     */
    @Override
    public void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        Long pendingId = viewModel.pendingAccountId;
        if (pendingId == null || account != viewModel.account) {
            return;
        }
        if (state == RegistrationState.Ok && viewModel.requestTracker.isCurrent(pendingId)) {
            viewModel.requestTracker.take();
            PendingLoginTask task = viewModel.loginCallback;
            if (task instanceof AuthInfoInterceptorChain) {
                ((AuthInfoInterceptorChain) task).onRegistered(account);
            }
            viewModel.clearPendingAccount(core, pendingId, false);
            viewModel.isLoading.postValue(Boolean.FALSE);
            viewModel.loginEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
            EventBus.get().newAccountConfiguredEvent.postValue(new ConsumableEvent<>(Boolean.TRUE));
        } else if (state == RegistrationState.Failed) {
            viewModel.onRegistrationError(core, pendingId, message == null ? "" : message);
        }
    }
}
