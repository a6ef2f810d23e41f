/*
 * Handles long presses on the start-chat keypad, choosing by kind between typing a plus sign into
 * the dialog's number and clearing the whole number field.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

/**
 * The start-chat keypad's long presses: kind 0 (the "0" key) types "+", kind 1 (the edit key)
 * clears the number.
 */
public final class StartChatLongClickListener implements View.OnLongClickListener {
    public final StartChatDialogFragment fragment;
    public final byte kind;

    public StartChatLongClickListener(StartChatDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no click follows it; any kind other than 0
        // clears the field.
        if (kind == 0) {
            fragment.insertText("+");
            return true;
        }
        // Without a binding the press is left unconsumed.
        if (fragment.binding == null) {
            return false;
        }
        Editable text = fragment.binding.numberInput.getText();
        if (text != null) {
            text.clear();
        }
        return true;
    }
}
