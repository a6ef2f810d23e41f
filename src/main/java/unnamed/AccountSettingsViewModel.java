/*
 * Holds the account settings screen's state and moves it between the screen and one account on the
 * core thread. load finds the account by identity and posts each setting into the observable
 * fields. saveChanges, importCertificate, deleteCertificate and removeAccount then act on that
 * same remembered account, so they do nothing until load has found one. Settings live in the
 * account's params, except the directory URL, which lives in the core config under the key
 * "<identity>_directory_url" of section "app". Certificate work goes through the shared client
 * identity repository.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import java.util.Objects;

import kotlin.Unit;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.tools.Log;

/**
 * The state of the account settings screen: one value per switch, input, status and expandable
 * section the screen binds. Both sections start collapsed.
 */
public final class AccountSettingsViewModel extends BaseViewModel {
    /**
     * Every value except the two expanded flags stays null until load posts it, and saveChanges
     * reads null as "keep the account's own setting".
     */
    public final ObservableValue pushNotificationsAvailable = new ObservableValue();
    public final ObservableValue pushNotificationsVisible = new ObservableValue();
    public final ObservableValue pushNotificationsEnabled = new ObservableValue();
    public final ObservableValue applyInternationalPrefix = new ObservableValue();
    public final ObservableValue replacePlusBy00 = new ObservableValue();
    public final ObservableValue voicemailUri = new ObservableValue();
    public final ObservableValue mwiUri = new ObservableValue();
    public final ObservableValue directoryUrl = new ObservableValue();
    public final ObservableValue optionalFeatureEnabled = new ObservableValue();
    public final MediatorLiveData optionalFeatureAvailable = new MediatorLiveData();
    public final ObservableValue clientCertificateEligible = new ObservableValue();
    public final ObservableValue hasClientCertificate = new ObservableValue();
    public final ObservableValue natPolicySettingsExpanded = new ObservableValue(Boolean.FALSE);
    public final ObservableValue advancedSettingsExpanded = new ObservableValue(Boolean.FALSE);

    /** The account shown; read and written on the core thread only. */
    private Account account;

    /** Finds the account with this identity on the core thread and shows its settings. */
    public void load(String identity) {
        // The search and every read run on the core thread, so results reach the fields through
        // postValue rather than setValue.
        EventBus.get().postOnCoreThread(core -> {
            // The loop does not stop at a match, so if two accounts share the identity the last
            // one in the list is kept.
            for (Account candidate : core.getAccountList()) {
                Address address = candidate.getParams().getIdentityAddress();
                if (address != null && address.asStringUriOnly().equals(identity)) {
                    account = candidate;
                }
            }
            if (account == null) {
                Log.e("[Account Settings ViewModel] No account with identity [" + identity + "]");
                return Unit.INSTANCE;
            }
            AccountParams params = account.getParams();
            pushNotificationsVisible.postValue(Boolean.TRUE);
            pushNotificationsAvailable.postValue(core.isPushNotificationAvailable());
            pushNotificationsEnabled.postValue(params.isPushNotificationAllowed());
            applyInternationalPrefix.postValue(params.getUseInternationalPrefixForCallsAndChats());
            replacePlusBy00.postValue(params.isDialEscapePlusEnabled());
            voicemailUri.postValue(uriOf(params.getVoicemailAddress()));
            mwiUri.postValue(uriOf(params.getMwiServerAddress()));
            // The same key is written by saveChanges, and an unset key shows as an empty input.
            directoryUrl.postValue(core.getConfig().getString("app", identity + "_directory_url", ""));
            ClientIdentityRepository repository = EventBus.get().clientIdentityRepository;
            // Eligibility is computed once here, and importCertificate computes it again before
            // installing anything.
            clientCertificateEligible.postValue(repository.checkEligibility(core, account).eligible);
            hasClientCertificate.postValue(repository.hasClientIdentity(account));
            return Unit.INSTANCE;
        });
    }

    private static String uriOf(Address address) {
        // A missing address shows as an empty input, which addressOf turns back into no address
        // when saved.
        return address == null ? "" : address.asStringUriOnly();
    }

    /** Blank text or text that is no SIP address gives none. */
    private static Address addressOf(String text) {
        return text == null || text.trim().isEmpty() ? null : Factory.instance().createAddress(text);
    }

    /**
     * Writes the shown values into the account's params (and its directory URL into the config, then
     * fetches the directory again), on the core thread. A value not shown yet (null) leaves the
     * account's own.
     */
    public void saveChanges() {
        // The values are read on the calling thread before posting, so the core-thread task works
        // from a snapshot of what the screen showed at this moment.
        Boolean push = (Boolean) pushNotificationsEnabled.getValue();
        Boolean prefix = (Boolean) applyInternationalPrefix.getValue();
        Boolean replacePlus = (Boolean) replacePlusBy00.getValue();
        String voicemail = (String) voicemailUri.getValue();
        String mwi = (String) mwiUri.getValue();
        String directory = (String) directoryUrl.getValue();
        EventBus.get().postOnCoreThread(core -> {
            if (account == null) {
                return Unit.INSTANCE;
            }
            // The changes go onto a clone, and the clone is handed back through setParams at the
            // end.
            AccountParams params = account.getParams().clone();
            if (push != null) {
                params.setPushNotificationAllowed(push);
            }
            if (prefix != null) {
                params.setUseInternationalPrefixForCallsAndChats(prefix);
            }
            if (replacePlus != null) {
                params.setDialEscapePlusEnabled(replacePlus);
            }
            if (voicemail != null) {
                // An input cleared to "" becomes a null address and clears the voicemail address,
                // whereas a null input (never loaded) leaves it untouched.
                params.setVoicemailAddress(addressOf(voicemail));
            }
            if (mwi != null) {
                params.setMwiServerAddress(addressOf(mwi));
            }
            account.setParams(params);
            if (directory != null) {
                // The key is built from the saved identity, so it matches the key load reads for
                // the same account.
                String identity = params.getIdentityAddress().asStringUriOnly();
                core.getConfig().setString("app", identity + "_directory_url", directory);
                // The directory is fetched only after the new URL is in the config, so the fetch
                // uses it.
                EventBus.get().serverDirectory.refresh(core);
            }
            Log.i("[Account Settings ViewModel] Account params saved");
            return Unit.INSTANCE;
        });
    }

    /** Installs the picked certificate file for the account, when a certificate can serve it. */
    public void importCertificate(Uri file) {
        EventBus.get().postOnCoreThread(core -> {
            ClientIdentityRepository repository = EventBus.get().clientIdentityRepository;
            // Eligibility is checked again on the core thread, because the account may have
            // changed since load.
            if (account == null || !repository.checkEligibility(core, account).eligible) {
                return Unit.INSTANCE;
            }
            repository.installClientIdentity(core, account, new ClientIdentity(file));
            // The flag is set only after the install call returns, so a throwing install leaves it
            // unchanged.
            hasClientCertificate.postValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
    }

    public void deleteCertificate() {
        EventBus.get().postOnCoreThread(core -> {
            if (account != null) {
                // The flag turns false only when an account is loaded; otherwise nothing is
                // removed and the flag is left as it was.
                EventBus.get().clientIdentityRepository.removeCertificate(account);
                hasClientCertificate.postValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Removes the account from the core with its credentials and certificate, then tells the
     * screens which identity is gone.
     */
    public void removeAccount() {
        EventBus.get().postOnCoreThread(core -> {
            if (account == null) {
                return Unit.INSTANCE;
            }
            Address identity = account.getParams().getIdentityAddress();
            for (AuthInfo authInfo : core.getAuthInfoList()) {
                // Objects.equals lets a missing username or domain match a missing one, so
                // credentials without a username are removed along with an identity without a
                // username.
                if (Objects.equals(identity.getUsername(), authInfo.getUsername())
                        && Objects.equals(identity.getDomain(), authInfo.getDomain())) {
                    core.removeAuthInfo(authInfo);
                }
            }
            EventBus.get().clientIdentityRepository.removeCertificate(account);
            core.removeAccount(account);
            // Clearing the field makes later saves, imports and removals on this screen do
            // nothing.
            account = null;
            Log.i("[Account Settings ViewModel] Account [" + identity.asStringUriOnly() + "] removed");
            // The identity is wrapped in a ConsumableEvent, so each observer can consume it once
            // and does not act on it again.
            EventBus.get().accountRemovedEvent.postValue(new ConsumableEvent<>(identity.asStringUriOnly()));
            return Unit.INSTANCE;
        });
    }
}
