package unnamed;

import android.widget.CompoundButton;

/**
 * Writes a switch of the account settings screen back into its view model value: kind 0 apply
 * international prefix, 1 the optional feature, 2 push notifications, 3 replace + by 00.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountSettingsFragmentBinding binding;
    public final byte kind;

    public SwitchChangeListener(AccountSettingsFragmentBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        AccountSettingsViewModel viewModel = binding.viewModel;
        if (viewModel == null) {
            return;
        }
        ObservableValue target;
        switch (kind) {
            case 0:
                target = viewModel.applyInternationalPrefix;
                break;
            case 1:
                target = viewModel.optionalFeatureEnabled;
                break;
            case 2:
                target = viewModel.pushNotificationsEnabled;
                break;
            default:
                target = viewModel.replacePlusBy00;
                break;
        }
        target.setValue(checked);
    }
}
