package unnamed;

import android.widget.EditText;

/**
 * A dialog with a text input; what is confirmed goes to its view model.
 */
public abstract class InputDialogBase {
    public EditText input;
    public DialogsViewModel viewModel;
}
