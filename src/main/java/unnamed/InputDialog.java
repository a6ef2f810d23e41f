/*
 * Sets the inherited input field and view model once, at construction.
 */
package unnamed;

import android.widget.EditText;

/**
 * A text-input dialog.
 */
public final class InputDialog extends InputDialogBase {
    public InputDialog(EditText input, DialogsViewModel viewModel) {
        this.input = input;
        this.viewModel = viewModel;
    }
}
