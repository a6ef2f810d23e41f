package unnamed;

import android.text.Editable;

/**
 * Writes an optional input of the third-party SIP login screen back into its view model value
 * once its text changed: kind 0 the display name, 1 the outbound proxy, 2 the proxy.
 */
public final class FormTextListener extends AfterTextWatcher {
    public final ThirdPartySipLoginBinding binding;
    public final byte kind;

    public FormTextListener(ThirdPartySipLoginBinding binding, byte kind) {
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
                target = viewModel.displayName;
                break;
            case 1:
                target = viewModel.outbound;
                break;
            default:
                target = viewModel.proxy;
                break;
        }
        target.setValue(text.toString());
    }
}
