package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Writes an input of the account settings screen back into its view model value once its text
 * changed: kind 0 the directory URL, 1 the MWI URI, 2 the voicemail URI.
 */
public final class TextChangeListener implements TextWatcher {
    public final AccountSettingsBinding binding;
    public final byte kind;

    public TextChangeListener(AccountSettingsBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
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
