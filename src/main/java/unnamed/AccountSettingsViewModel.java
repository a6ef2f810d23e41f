package unnamed;

import androidx.lifecycle.MediatorLiveData;

/**
 * The state of the account settings screen: one value per switch, input, status and expandable
 * section the screen binds. Both sections start collapsed.
 */
public final class AccountSettingsViewModel extends BaseViewModel {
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
}
