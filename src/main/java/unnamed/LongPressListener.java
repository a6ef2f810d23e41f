/*
 * Acts on long presses of dial pad keys by editing the fragment's number field, with kind choosing
 * the edit.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

/**
 * The dial pad's long presses: kind 0 (the "0" key) types "+", kind 1 (backspace) clears the
 * number.
 */
public final class LongPressListener implements View.OnLongClickListener {
    public final DialerDialogFragment fragment;
    public final byte kind;

    public LongPressListener(DialerDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Before the number field exists, the press goes unhandled, so the view still treats it as
        // a normal long click.
        if (fragment.numberInput == null) {
            return false;
        }
        if (kind == 0) {
            DialerDialogFragment.insertAtCursor(fragment.numberInput, "+");
        } else {
            Editable text = fragment.numberInput.getText();
            if (text != null) {
                text.clear();
            }
        }
        return true;
    }
}
