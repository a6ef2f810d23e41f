/*
 * Binds the register layout's root to its username and phone number inputs, taken from the mapped
 * views, and attaches a text watcher to each input when the binding is built.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Binding of layout/assistant_register_fragment: the username and phone number inputs, whose
 * typed text goes to the view model.
 */
public class AssistantRegisterFragmentBinding extends ViewDataBinding {
    public final AppCompatEditText usernameInput;
    public final AppCompatEditText phoneNumberInput;
    public RegisterFormViewModel viewModel;

    public AssistantRegisterFragmentBinding(View root) {
        // The array size 3 covers slots 0 through 2. The inputs sit in slots 1 and 2, so the size
        // must stay above 2.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private AssistantRegisterFragmentBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.usernameInput = (AppCompatEditText) bindings[1];
        this.phoneNumberInput = (AppCompatEditText) bindings[2];
        // Each input gets its own watcher holding this binding, told apart by a byte: 0 for
        // username and 1 for phone number.
        BindingAdapters.setTextWatcher(usernameInput, new RegisterFormTextWatcher(this, (byte) 0));
        BindingAdapters.setTextWatcher(phoneNumberInput, new RegisterFormTextWatcher(this, (byte) 1));
    }
}
