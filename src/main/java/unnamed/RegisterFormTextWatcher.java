/*
 * Copies text typed into the registration form back into its view model, one field per instance.
 * Mode 0 writes usernameInput's text into username, and any other mode writes phoneNumberInput's
 * text into phoneNumber.
 */
package unnamed;

import android.text.Editable;

public final class RegisterFormTextWatcher extends AfterTextWatcher {
    public final byte mode;
    public final AssistantRegisterFragmentBinding owner;

    public RegisterFormTextWatcher(AssistantRegisterFragmentBinding owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // The Editable argument is never read. The text is fetched again from the bound input
        // view.
        byte b = mode;
        AssistantRegisterFragmentBinding binding = owner;
        switch (b) {
            case 0:
                String username = TextViewBindingAdapter.getTextString(binding.usernameInput);
                RegisterFormViewModel viewModel = binding.viewModel;
                // If the binding has no view model yet, or the view model's value holder is null,
                // the change is dropped without an error.
                if (viewModel != null) {
                    ObservableValue usernameLiveData = viewModel.username;
                    if (usernameLiveData != null) {
                        usernameLiveData.setValue(username);
                    }
                }
                return;
            default:
                String phoneNumber = TextViewBindingAdapter.getTextString(binding.phoneNumberInput);
                RegisterFormViewModel vm = binding.viewModel;
                if (vm != null) {
                    ObservableValue phoneLiveData = vm.phoneNumber;
                    if (phoneLiveData != null) {
                        phoneLiveData.setValue(phoneNumber);
                    }
                }
        }
    }
}
