package unnamed;

import android.text.Editable;

/**
 * Writes an input of the account settings screen back into its view model value once its text
 * changed: kind 0 the directory URL, 1 the MWI URI, 2 the voicemail URI.
 */
public final class TextChangeListener extends AfterTextWatcher {
    public final AccountSettingsFragmentBinding binding;
    public final byte kind;

    public TextChangeListener(AccountSettingsFragmentBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable text) {
        AccountSettingsViewModel viewModel = binding.viewModel;
        if (viewModel == null) {
            return;
        }
        ObservableValue target;
        switch (kind) {
            case 0:
                target = viewModel.directoryUrl;
                break;
            case 1:
                target = viewModel.mwiUri;
                break;
            default:
                target = viewModel.voicemailUri;
                break;
        }
        target.setValue(text.toString());
    }
}
