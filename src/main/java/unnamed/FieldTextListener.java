package unnamed;

import android.text.Editable;

/**
 * Writes an input of the third-party SIP login screen back into its view model value once its
 * text changed: kind 0 the authentication id, 1 the domain, 2 the password, 3 the username.
 */
public final class FieldTextListener extends AfterTextWatcher {
    public final ThirdPartySipLoginBinding binding;
    public final byte kind;

    public FieldTextListener(ThirdPartySipLoginBinding binding, byte kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable text) {
        ThirdPartySipLoginViewModel viewModel = binding.viewModel;
        if (viewModel == null) {
            return;
        }
        ObservableValue target;
        switch (kind) {
            case 0:
                target = viewModel.authId;
                break;
            case 1:
                target = viewModel.server;
                break;
            case 2:
                target = viewModel.password;
                break;
            default:
                target = viewModel.username;
                break;
        }
        target.setValue(text.toString());
    }
}
