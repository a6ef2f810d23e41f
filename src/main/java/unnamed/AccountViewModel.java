/*
 * Backs an account login form. Each input field is an observable value, and the mediator watches
 * the username and password for edits. register() reads and normalises the fields on the calling
 * thread, then queues an AccountLoginAction on the core thread, tagged with an id from
 * accountIdHolder. That id ties later callbacks to one request: onAccountFailed acts only on an id
 * that the holder releases, and removeAccountAndAuth only on the stored accountId. unregister and
 * onCleared queue a cleanup action for the current id.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;

import kotlin.text.StringsKt;

import org.linphone.core.Account;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.TransportType;

public class AccountViewModel extends BaseViewModel {
    public Account account;
    public AuthInfo authInfo;
    /**
     * Id of the account this model added. removeAccountAndAuth compares against it before touching
     * anything.
     */
    public Long accountId;
    public final SafeLazy usernameLookup;

    public boolean registering;
    public final SafeLazy loginErrorEvent;
    public final SafeLazy domainLookup;
    public final ObservableValue loading = new ObservableValue();
    public final ObservableValue error = new ObservableValue();
    public final ObservableValue success = new ObservableValue();
    public final ObservableValue progress = new ObservableValue();
    public final ObservableValue usernameData = new ObservableValue();
    public final ObservableValue passwordData = new ObservableValue();
    public final ObservableValue domainData = new ObservableValue();
    public final ObservableValue portData = new ObservableValue();
    public final ObservableValue transportData = new ObservableValue();
    public final ObservableValue prefixData = new ObservableValue();
    public final ObservableValue isoCountryCodeData = new ObservableValue();
    public final ObservableValue registerEnabled = new ObservableValue();
    public final MediatorLiveData mediator = new MediatorLiveData();
    /**
     * Hands out one request id at a time. current() returns the live id, or null when none is
     * live.
     */
    public final RequestTracker accountIdHolder;
    public final AccountCoreListener coreListener;
    public final ObservableValue isRegistering = new ObservableValue();

    public AccountViewModel() {
        this.usernameLookup = new SafeLazy(new LazyFactory((byte) 11));
        this.loginErrorEvent = new SafeLazy(new LazyFactory((byte) 12));
        this.domainLookup = new SafeLazy(new LazyFactory((byte) 13));
        this.domainData.setValue(EventBus.getCorePreferences().getDefaultDomain());
        this.portData.setValue("57306");
        // Transport code 0 maps to TLS in register(), the same as any value other than 1 or 2.
        this.transportData.setValue(0);
        this.accountIdHolder = new RequestTracker((byte) 2);
        this.coreListener = new AccountCoreListener(this, (byte) 1);
        // The model's first run on the core thread is queued when it is constructed.
        EventBus.coreContext().postOnCoreThread(new AccountCallback(this, (byte) 0));
        Boolean bool = Boolean.FALSE;
        this.registerEnabled.setValue(bool);
        this.isRegistering.setValue(bool);
        MediatorLiveData mediatorValue = this.mediator;
        // The mediator reacts to edits of either username or password.
        mediatorValue.addSource(this.usernameData, new ConsumerWrapper(new AccountCallback(this, (byte) 1), (byte) 2));
        mediatorValue.addSource(this.passwordData, new ConsumerWrapper(new AccountCallback(this, (byte) 2), (byte) 2));
    }

    @Override
    public final void onCleared() {
        Long current = this.accountIdHolder.current();
        if (current != null) {
            // Cleanup is queued only while the core is started. unregister() does not make this
            // check.
            if (EventBus.coreContext().getCore().isStarted()) {
                EventBus.coreContext().postOnCoreThread(new AccountCleanupAction(this, current, (byte) 1));
            }
        }
    }

    public final void unregister() {
        Long current = this.accountIdHolder.current();
        if (current != null) {
            long longValue = current.longValue();
            // isRegistering is lowered on the calling thread before the cleanup runs on the core
            // thread.
            this.isRegistering.setValue(Boolean.FALSE);
            EventBus.coreContext().postOnCoreThread(new AccountCleanupAction(this, longValue, (byte) 1));
        }
    }

    public final void onAccountFailed(Core core, long requestId, String message) {
        // A false result from release makes the call a no-op, for example for an id that is not
        // the live request.
        if (!this.accountIdHolder.release(requestId)) {
            return;
        }
        // Passing true also removes the account and its auth info from the core, not just the
        // local references.
        removeAccountAndAuth(core, requestId, true);
        this.isRegistering.postValue(Boolean.FALSE);
        // The failure message is delivered through the lazily created login error event.
        MessageDraftStore.postEvent(message, (ObservableValue) this.loginErrorEvent.getValue());
    }

    /**
     * Only the username is trimmed, and null counts as empty. A username of "  " is invalid, while
     * a password of " " passes.
     */
    public final boolean isInputValid() {
        String enteredUsername = (String) this.usernameData.getValue();
        String loginUsername = StringOps.trim(enteredUsername != null ? enteredUsername : "").toString();
        boolean inputValid = false;
        if (loginUsername.length() > 0) {
            String enteredPassword = (String) this.passwordData.getValue();
            if ((enteredPassword != null ? enteredPassword : "").length() > 0) {
                inputValid = true;
            }
        }
        return inputValid;
    }

    /**
     * Does nothing unless the core is started and begin() yields an id (none while a login is
     * awaited). isRegistering is raised before the login is queued.
     */
    public final void register() {
        if (EventBus.coreContext().getCore().isStarted()) {
            Long take = this.accountIdHolder.begin();
            if (take != null) {
                long longValue = take.longValue();
                this.isRegistering.setValue(Boolean.TRUE);
                String enteredUsername = (String) this.usernameData.getValue();
                String loginUsername = StringOps.trim(enteredUsername != null ? enteredUsername : "").toString();
                String enteredPassword = (String) this.passwordData.getValue();
                String loginPassword = enteredPassword != null ? enteredPassword : "";
                String enteredDomain = (String) this.domainData.getValue();
                String loginDomain = StringOps.trim(enteredDomain != null ? enteredDomain : "").toString();
                // A domain that is blank after trimming falls back to the default domain from
                // preferences.
                if (loginDomain.length() == 0) {
                    loginDomain = EventBus.getCorePreferences().getDefaultDomain();
                }
                String enteredPort = (String) this.portData.getValue();
                String loginPort = StringOps.trim(enteredPort != null ? enteredPort : "").toString();
                Integer num = (Integer) this.transportData.getValue();
                // 1 maps to TCP and 2 to UDP. Null or any other value maps to TLS.
                TransportType transportType = (num != null && num.intValue() == 1) ? TransportType.Tcp : (num != null && num.intValue() == 2) ? TransportType.Udp : TransportType.Tls;
                String enteredPrefix = (String) this.prefixData.getValue();
                // The prefix is trimmed and a single leading "+" is removed, so " +95 " becomes
                // "95".
                String loginPrefix = StringsKt.removePrefix(StringOps.trim(enteredPrefix != null ? enteredPrefix : "").toString(), "+");
                String enteredIsoCode = (String) this.isoCountryCodeData.getValue();
                // The password is passed untrimmed, and a null ISO country code becomes "".
                EventBus.coreContext().postOnCoreThread(new AccountLoginAction(this, longValue, loginDomain, loginPort, transportType, loginUsername, loginPrefix, enteredIsoCode != null ? enteredIsoCode : "", loginPassword));
            }
        }
    }

    /**
     * Acts only when requestId matches the stored accountId, so calls for another id leave state
     * untouched. removeFromCore decides whether the core also loses the account and auth. Local
     * references are cleared either way on a match.
     */
    public final void removeAccountAndAuth(Core core, long requestId, boolean removeFromCore) {
        Long currentId = this.accountId;
        if (currentId != null && currentId.longValue() == requestId) {
            // The core listener is detached on every match, even when removeFromCore is false.
            core.removeListener(this.coreListener);
            if (removeFromCore) {
                Account account = this.account;
                if (account != null) {
                    core.removeAccount(account);
                }
                AuthInfo authInfo = this.authInfo;
                if (authInfo != null) {
                    core.removeAuthInfo(authInfo);
                }
            }
            this.account = null;
            this.authInfo = null;
            this.accountId = null;
        }
    }

    public final void setTransport(int i) {
        this.transportData.setValue(i);
    }
}
