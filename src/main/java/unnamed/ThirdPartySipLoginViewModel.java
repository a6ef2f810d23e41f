/*
 * Backs a sign-in screen for a SIP account on a third-party server. Observable fields hold the
 * form, and canSubmit is recomputed when the username or server changes. submitLogin validates the
 * form, builds a LoginInput, classifies the server, outbound and proxy addresses into an access
 * level, records a LanRequestState in addressWrapper and posts the rest of the work to the core
 * thread. onLanPermissionResult moves that state on when a permission answer arrives. Results are
 * keyed by a long request id held in requestTracker, and clearPendingAccount tears down the
 * pending account, listener and callback for that id. buildSipAddress turns typed text into a core
 * Address with a chosen transport.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.TransportType;
import org.linphone.core.tools.Log;

public final class ThirdPartySipLoginViewModel extends BaseViewModel {
    /**
     * Passed into each LoginInput at submit; dropped in onCleared.
     */
    public ClientIdentity identity;
    /**
     * Input of the submit in flight; set only once a new request id exists, and cleared by
     * cancelLogin and onCleared.
     */
    public LoginInput pendingParams;
    /**
     * When the account is discarded this task is cancelled; otherwise it is detached, with handler
     * set to null and state set to NONE.
     */
    public PendingLoginTask loginCallback;
    public Account account;
    public AuthInfo authInfo;
    /**
     * clearPendingAccount does nothing unless this equals the id it is given.
     */
    public Long pendingAccountId;
    /**
     * Set when a permission answer is a denial and only settings can grant it; reset at each
     * submit.
     */
    public boolean redirectPending;
    /**
     * When true, discarding the account also removes its client certificate.
     */
    public boolean certificateStored;
    public final ObservableValue username = new ObservableValue();
    public final ObservableValue password = new ObservableValue();
    public final ObservableValue authId = new ObservableValue();
    public final ObservableValue server = new ObservableValue();
    public final ObservableValue displayName = new ObservableValue();
    public final ObservableValue prefix = new ObservableValue();
    public final ObservableValue prefixIso = new ObservableValue();
    public final ObservableValue transport = new ObservableValue();
    public final ObservableValue cancelable = new ObservableValue();
    public final ObservableValue loginInProgress = new ObservableValue();
    public final ObservableValue proxy = new ObservableValue();
    public final ObservableValue outbound = new ObservableValue();
    public final ObservableValue isLoading = new ObservableValue();
    /**
     * submitLogin returns at once while this or isLoading is TRUE.
     */
    public final ObservableValue isSubmitting;
    public final ObservableValue showCancel;
    public final ObservableValue errorMessage;
    public final ObservableValue loginEnabled;
    public final ObservableValue pendingRedirect;
    public final ObservableValue passwordVisible;
    public final ObservableValue advancedExpanded;
    public final ObservableValue clientCertificateSelected;
    /**
     * Fed by username and server, each through its own SipLoginAction.
     */
    public final MediatorLiveData canSubmit = new MediatorLiveData();
    public final ObservableValue closeEvent = new ObservableValue();
    public final ObservableValue loginEvent = new ObservableValue();
    /**
     * Its pending field holds the LanRequestState of the current submit, whose id comes from
     * idSupplier; a non-null id blocks a new submit.
     */
    public final AddressWrapper addressWrapper;
    /** The request ids whose addresses were checked, for the screen to go on with. */
    public final ObservableValue validationCallback = new ObservableValue();
    /** The domain's address as the core-thread check of the current request built it. */
    public Address resolvedAddress;
    public final Lazy transportLazy;
    /**
     * Index 0 is the localized automatic label, followed by UDP, TCP and TLS.
     */
    public final ArrayList transportOptions;
    public final Lazy errorLazy;
    public final Lazy modeLazy;
    /**
     * Holds the current long request id; the existing comment in onRegistrationError shows that
     * take() retires it, so isCurrent no longer matches that id.
     */
    public final RequestTracker requestTracker;
    /**
     * When true, a registration error message gets the LAN setup hint appended; cancelLogin resets
     * it.
     */
    public boolean showLanHint;
    /**
     * Removed from the core whenever clearPendingAccount runs for the current id.
     */
    public final ThirdPartySipLoginCoreListener coreListener;

    public ThirdPartySipLoginViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isSubmitting = new ObservableValue(bool);
        this.showCancel = new ObservableValue(bool);
        this.errorMessage = new ObservableValue("");
        this.loginEnabled = new ObservableValue(bool);
        this.pendingRedirect = new ObservableValue();
        this.passwordVisible = new ObservableValue(bool);
        this.advancedExpanded = new ObservableValue(bool);
        this.clientCertificateSelected = new ObservableValue(bool);
        this.addressWrapper = new AddressWrapper((byte) 2);
        this.transportLazy = LazyKt.lazy(new LazyFactory((byte) 19));
        this.errorLazy = LazyKt.lazy(new LazyFactory((byte) 20));
        this.modeLazy = LazyKt.lazy(new LazyFactory((byte) 21));
        this.transportOptions = new ArrayList();
        this.requestTracker = new RequestTracker((byte) 2);
        this.coreListener = new ThirdPartySipLoginCoreListener(this, (byte) 14);
        // The cancel, in-progress and loading flags all start FALSE.
        this.cancelable.setValue(bool);
        this.loginInProgress.setValue(bool);
        this.isLoading.setValue(bool);
        SipLoginAction usernameAction = new SipLoginAction(this, (byte) 0);
        // Each change of username or server runs the matching SipLoginAction to update canSubmit.
        this.canSubmit.addSource(this.username, new ConsumerWrapper(usernameAction, (byte) 23));
        SipLoginAction serverAction = new SipLoginAction(this, (byte) 1);
        this.canSubmit.addSource(this.server, new ConsumerWrapper(serverAction, (byte) 23));
        // Added first so that position 0 in transportOptions means automatic.
        String automaticLabel = LinphoneApplication.coreContext().context.getString(R.string.mytel_ux_transport_automatic);
        automaticLabel.getClass();
        this.transportOptions.add(automaticLabel);
        this.transportOptions.add("Udp".toUpperCase(Locale.getDefault()));
        this.transportOptions.add("Tcp".toUpperCase(Locale.getDefault()));
        this.transportOptions.add("Tls".toUpperCase(Locale.getDefault()));
        SipLoginAction initAction = new SipLoginAction(this, (byte) 2);
        // The rest of the setup runs later on the core thread, not in the constructor.
        LinphoneApplication.coreContext().postOnCoreThread(initAction);
    }

    /**
     * Builds an Address from typed text, or returns null when the text does not normalize, parse
     * or yield a non-blank domain. The transport is chosen in this order: TLS if any typed address
     * or the URI starts with sips:; the requested transport if it is UDP, TCP or TLS; a valid
     * transport= parameter in the URI; TLS for port 5061; otherwise UDP.
     */
    public static Address buildSipAddress(String sipUrl, String transport, List typedAddresses) {
        String uri = SipUris.normalize(sipUrl);
        if (uri == null) {
            return null;
        }
        Address address = Factory.instance().createAddress(uri);
        if (address == null) {
            return null;
        }
        String domain = address.getDomain();
        if (domain == null || StringOps.isBlank(domain)) {
            return null;
        }
        // The normalized URI is checked together with the typed addresses, so a sips: prefix on
        // any of them forces TLS.
        ArrayList candidates = CollectionOps.plus(typedAddresses, uri);
        String stringLiteral = "";
        boolean secureCandidate = false;
        if (!candidates.isEmpty()) {
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                if (StringMatch.startsWith(StringOps.trim((String) it.next()).toString(), "sips:", true)) {
                    secureCandidate = true;
                    break;
                }
            }
        }
        String transportName;
        if (secureCandidate) {
            transportName = "TLS";
        } else {
            String trimmedUri = StringOps.trim(uri).toString();
            if (StringMatch.startsWith(trimmedUri, "sips:", true)) {
                transportName = "TLS";
            } else {
                // Case is ignored. Example: " tcp " becomes TCP and is used directly.
                String requestedTransport = StringOps.trim(transport).toString().toUpperCase(Locale.ROOT);
                if (!CollectionsKt.listOf(new String[]{"UDP", "TCP", "TLS"}).contains(requestedTransport)) {
                    String detected = null;
                    // Splits the part before any '?' on ';' and ignores empty pieces; the first
                    // piece is the base URI, and the rest are parameters matched
                    // case-insensitively.
                    Iterator params = CollectionOps.compact(StringOps.split(StringOps.substringBefore(trimmedUri, '?'), new char[]{';'})).iterator();
                    while (params.hasNext()) {
                        String param = (String) params.next();
                        if (StringMatch.startsWith(param, "transport=", true)) {
                            detected = StringOps.substringAfter(param, '=').toUpperCase(Locale.ROOT);
                            break;
                        }
                    }
                    // A value outside UDP, TCP and TLS, such as WS, is dropped, and the port
                    // decides instead.
                    if (detected == null || !CollectionsKt.listOf(new String[]{"UDP", "TCP", "TLS"}).contains(detected)) {
                        detected = null;
                    }
                    if (detected == null) {
                        // Strips parameters and headers, and then the sip: or sips: scheme, to
                        // leave host and port.
                        String hostPart = StringOps.substringBefore(StringOps.substringBefore(trimmedUri, ';'), '?');
                        Pattern compile = Pattern.compile("^sips?:", Pattern.CASE_INSENSITIVE);
                        compile.getClass();
                        String replaceFirst = compile.matcher(hostPart).replaceFirst(stringLiteral);
                        replaceFirst.getClass();
                        String port;
                        if (StringMatch.startsWith(replaceFirst, "[", false)) {
                            // bracketed IPv6 host: the port follows the closing bracket
                            int closingBracket = StringOps.indexOf(replaceFirst, ']', 0, 6);
                            String afterHost = stringLiteral;
                            if (closingBracket != -1) {
                                afterHost = replaceFirst.substring(closingBracket + 1, replaceFirst.length());
                            }
                            if (!StringMatch.startsWith(afterHost, ":", false)) {
                                afterHost = null;
                            }
                            port = afterHost != null ? StringOps.drop(1, afterHost) : null;
                        } else {
                            // An unbracketed host with several colons (bare IPv6) gets no port;
                            // exactly one colon means the rest is the port.
                            int colonCount = 0;
                            for (int index = 0; index < replaceFirst.length(); index++) {
                                if (replaceFirst.charAt(index) == ':') {
                                    colonCount++;
                                }
                            }
                            port = colonCount == 1 ? StringOps.substringAfter(replaceFirst, ':') : null;
                        }
                        // Example: "sip:host:5061" with no usable transport gives port 5061 and
                        // TLS; "sip:host" gives UDP.
                        transportName = !ObjectEquality.areEqual(port, "5061") ? "UDP" : "TLS";
                    } else {
                        transportName = detected;
                    }
                } else {
                    transportName = requestedTransport;
                }
            }
        }
        TransportType transportType = transportName.equals("TCP") ? TransportType.Tcp : transportName.equals("TLS") ? TransportType.Tls : TransportType.Udp;
        // Case-sensitive, unlike the prefix checks above.
        boolean secure = StringMatch.startsWith(uri, "sips:", false);
        Iterable uriParams = CollectionOps.compact(StringOps.split(StringOps.substringBefore(uri, '?'), new char[]{';'}));
        ArrayList paramNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(uriParams, 10));
        Iterator paramIterator = uriParams.iterator();
        while (paramIterator.hasNext()) {
            paramNames.add(StringOps.substringBefore((String) paramIterator.next(), '='));
        }
        ArrayList transportParams = new ArrayList();
        Iterator nameIterator = paramNames.iterator();
        while (nameIterator.hasNext()) {
            Object next = nameIterator.next();
            if (StringMatch.textEquals((String) next, "transport", true)) {
                transportParams.add(next);
            }
        }
        // Every transport parameter is removed, once per distinct spelling, so only the transport
        // chosen here applies.
        Iterator removeIterator = CollectionOps.toList(CollectionOps.toMutableSet(transportParams)).iterator();
        while (removeIterator.hasNext()) {
            address.removeUriParam((String) removeIterator.next());
        }
        // A sips: URI always gets Tls plus a transport=tls parameter, whatever was chosen above.
        address.setTransport(secure ? TransportType.Tls : transportType);
        if (secure) {
            address.setUriParam("transport", "tls");
        }
        return address;
    }

    @Override
    public final void onCleared() {
        this.identity = null;
        AddressWrapper addressWrapper = this.addressWrapper;
        addressWrapper.pending = null;
        this.pendingParams = null;
        Long requestId = this.requestTracker.take();
        if (requestId != null) {
            if (LinphoneApplication.coreContext().isReady()) {
                LinphoneApplication.coreContext().postOnCoreThread(new PendingAccountTask(this, requestId, (byte) 1));
            }
        }
    }

    public final void cancelLogin() {
        AddressWrapper addressWrapper = this.addressWrapper;
        // Read before pending is cleared, so the cancelled message appears only if something was
        // in progress.
        boolean hadPending = ((LanRequestState) addressWrapper.pending) != null;
        addressWrapper.pending = null;
        this.pendingParams = null;
        ObservableValue enabledValue = this.loginEnabled;
        Boolean bool = Boolean.FALSE;
        enabledValue.setValue(bool);
        this.showLanHint = false;
        RequestTracker requestTracker = this.requestTracker;
        Long requestId = requestTracker.take();
        if (hadPending || requestId != null) {
            this.isLoading.setValue(bool);
            String cancelledText = LinphoneApplication.coreContext().context.getString(R.string.mytel_ux_connection_cancelled);
            cancelledText.getClass();
            this.errorMessage.setValue(cancelledText);
            if (requestId != null) {
                // Account cleanup for the retired id runs on the core thread (task code 0).
                LinphoneApplication.coreContext().postOnCoreThread(new PendingAccountTask(this, requestId, (byte) 0));
            }
        }
    }

    public final void onRegistrationError(Core core, long requestId, String errorMessageStr) {
        // Answers for older or cancelled request ids are ignored.
        if (requestTracker.isCurrent(requestId)) {
            // The request is answered: a later answer or its timeout no longer counts.
            requestTracker.take();
            // Passing true discards the pending account, its certificate and callback.
            clearPendingAccount(core, requestId, true);
            // postValue, the LiveData call, lets this run off the main thread, such as on the core
            // thread.
            this.isLoading.postValue(Boolean.FALSE);
            if (showLanHint) {
                String lanHint = LinphoneApplication.coreContext().context.getString(R.string.mytel_lan_setup_optional_hint);
                lanHint.getClass();
                errorMessageStr = new StringBuilder(errorMessageStr).append("\n").append(lanHint).toString();
            }
            this.errorMessage.postValue(errorMessageStr);
            // The message is also sent as an event through the errorLazy observable, besides
            // setting errorMessage.
            MessageDraftStore.postEvent(errorMessageStr, (ObservableValue) this.errorLazy.getValue());
        }
    }

    public final boolean hasRequiredFields() {
        String usernameText = (String) this.username.getValue();
        String serverText = (String) this.server.getValue();
        // Requires a non-blank username and server; the password may be empty.
        return (usernameText == null || StringOps.isBlank(usernameText) || serverText == null || StringOps.isBlank(serverText)) ? false : true;
    }

    public final boolean onLanPermissionResult(String requestId, boolean granted, boolean settingsOnly) {
        AddressWrapper addressWrapper = this.addressWrapper;
        LanRequestState requestState = (LanRequestState) addressWrapper.pending;
        boolean updated = false;
        if (requestState != null) {
            // Only the pending request with this id that is still LAUNCHED is updated; otherwise
            // the method returns false and changes nothing.
            if (!ObjectEquality.areEqual(requestState.id, requestId) || requestState.status != ValidationStatus.LAUNCHED) {
                requestState = null;
            }
        }
        if (requestState != null) {
            AccessLevel accessLevel = requestState.level;
            // Example: a denial at OPTIONAL level sets skipped and READY; a denial at REQUIRED
            // level sets DENIED; a grant sets READY and clears skipped.
            requestState.skipped = !granted && accessLevel == AccessLevel.OPTIONAL;
            requestState.status = (granted || accessLevel != AccessLevel.REQUIRED) ? ValidationStatus.READY : ValidationStatus.DENIED;
            updated = true;
        }
        if (updated) {
            // A settings-only denial marks a pending redirect to settings.
            this.redirectPending = !granted && settingsOnly;
        }
        return updated;
    }

    public final void submitLogin() {
        String requestId;
        ObservableValue loadingValue = this.isLoading;
        Boolean bool = Boolean.TRUE;
        if (ObjectEquality.areEqual(loadingValue.getValue(), bool) || ObjectEquality.areEqual(this.isSubmitting.getValue(), bool)) {
            return;
        }
        AddressWrapper addressWrapper = this.addressWrapper;
        LanRequestState requestState = (LanRequestState) addressWrapper.pending;
        // A submit already pending leaves everything as it is.
        if ((requestState != null ? requestState.id : null) == null) {
            this.loginEnabled.setValue(Boolean.FALSE);
            this.redirectPending = false;
            // With the core not ready, the only effects are disabling login and clearing
            // redirectPending.
            if (LinphoneApplication.coreContext().isReady()) {
                if (!hasRequiredFields()) {
                    String requiredText = LinphoneApplication.coreContext().context.getString(R.string.mytel_ux_required_fields);
                    requiredText.getClass();
                    this.errorMessage.setValue(requiredText);
                    return;
                }
                String usernameValue = (String) this.username.getValue();
                if (usernameValue == null) {
                    usernameValue = "";
                }
                String trimmedUsername = StringOps.trim(usernameValue).toString();
                String passwordValue = (String) this.password.getValue();
                if (passwordValue == null) {
                    passwordValue = "";
                }
                String trimmedPassword = StringOps.trim(passwordValue).toString();
                String authIdValue = (String) this.authId.getValue();
                // Unlike the other fields, authId, prefix and transport are passed untrimmed.
                String authIdText = authIdValue == null ? "" : authIdValue;
                String serverValue = (String) this.server.getValue();
                if (serverValue == null) {
                    serverValue = "";
                }
                String trimmedServer = StringOps.trim(serverValue).toString();
                String displayNameValue = (String) this.displayName.getValue();
                if (displayNameValue == null) {
                    displayNameValue = "";
                }
                String trimmedDisplayName = StringOps.trim(displayNameValue).toString();
                String outboundValue = (String) this.outbound.getValue();
                if (outboundValue == null) {
                    outboundValue = "";
                }
                String trimmedOutbound = StringOps.trim(outboundValue).toString();
                String proxyValue = (String) this.proxy.getValue();
                if (proxyValue == null) {
                    proxyValue = "";
                }
                String trimmedProxy = StringOps.trim(proxyValue).toString();
                String prefixValue = (String) this.prefix.getValue();
                String prefixText = prefixValue == null ? "" : prefixValue;
                String prefixIsoValue = (String) prefixIso.getValue();
                if (prefixIsoValue == null) {
                    prefixIsoValue = "";
                }
                String trimmedPrefixIso = StringOps.trim(prefixIsoValue).toString();
                String transportValue = (String) this.transport.getValue();
                LoginInput loginInput = new LoginInput(trimmedUsername, authIdText, trimmedPassword, trimmedServer, trimmedDisplayName, trimmedOutbound, trimmedProxy, transportValue == null ? "" : transportValue, prefixText, trimmedPrefixIso, this.identity);
                List addresses = CollectionsKt.listOf(new String[]{trimmedServer, trimmedOutbound, trimmedProxy});
                // The level for server, outbound and proxy together decides whether the form can
                // go on; INVALID shows a parse error and leaves no pending state.
                AccessLevel level = AddressLevels.classify(addresses);
                AccessLevel invalidLevel = AccessLevel.INVALID;
                if (level == invalidLevel) {
                    String parseErrorText = LinphoneApplication.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
                    parseErrorText.getClass();
                    this.errorMessage.setValue(parseErrorText);
                    return;
                }
                if (addressWrapper.pending == null && level != invalidLevel) {
                    String newId = (String) addressWrapper.idSupplier.invoke();
                    // The new state's id becomes the request id handed to the core-thread task.
                    addressWrapper.pending = new LanRequestState(newId, level);
                    requestId = newId;
                } else {
                    requestId = null;
                }
                if (requestId == null) {
                    return;
                }
                // The input and loading state are in place before the core-thread task is posted.
                this.pendingParams = loginInput;
                this.isLoading.setValue(Boolean.TRUE);
                this.errorMessage.setValue("");
                this.loginEnabled.setValue(Boolean.FALSE);
                this.redirectPending = false;
                LinphoneApplication.coreContext().postOnCoreThread(new CoreThreadTask(this, addresses, prefixText, requestId, (byte) 5));
            }
        }
    }

    public final void clearPendingAccount(Core core, long requestId, boolean discardAccount) {
        Object outcome;
        Long currentId = this.pendingAccountId;
        // Only the current pending account is torn down; any other id is ignored.
        if (currentId == null || currentId.longValue() != requestId) {
            return;
        }
        core.removeListener(this.coreListener);
        if (discardAccount) {
            Account account = this.account;
            if (account != null) {
                if (this.certificateStored) {
                    // A failure to remove the certificate is logged, and the cleanup goes on.
                    try {
                        LinphoneApplication.coreContext().clientIdentityRepository.removeCertificate(account);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = new FailedOutcome(th);
                    }
                    if (FailedOutcome.exceptionOf(outcome) != null) {
                        Log.w("[Third Party SIP Account Login ViewModel] Could not clear the certificate from the cancelled account");
                    }
                }
                Account[] accountList = core.getAccountList();
                accountList.getClass();
                int length = accountList.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    // The account is removed only if it is still in the core's list, compared by
                    // native pointer.
                    if (accountList[index].getNativePointer() == account.getNativePointer()) {
                        core.removeAccount(account);
                        break;
                    }
                    index++;
                }
            }
            PendingLoginTask task = this.loginCallback;
            if (task != null) {
                task.cancel();
            }
        } else {
            // When the account is kept, the callback is detached instead of cancelled.
            PendingLoginTask task = this.loginCallback;
            if (task != null) {
                task.handler = null;
                task.state = PendingLoginState.NONE;
            }
        }
        // All five pending fields are reset in both cases, so a repeated call for the same id
        // returns at the check above.
        this.loginCallback = null;
        this.account = null;
        this.authInfo = null;
        this.pendingAccountId = null;
        this.certificateStored = false;
    }
}
