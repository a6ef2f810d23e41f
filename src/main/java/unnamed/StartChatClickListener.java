/*
 * Handles taps on the start-chat keypad's non-digit keys and acts on the dialog fragment according
 * to kind: it erases from the number field, starts the conversation or closes the dialog.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * The start-chat keypad's other buttons: kind 0 (the edit key) erases the selection or the
 * character before the cursor, kind 1 starts the conversation, kind 2 closes the dialog.
 */
public final class StartChatClickListener implements View.OnClickListener {
    public final StartChatDialogFragment fragment;
    public final byte kind;

    public StartChatClickListener(StartChatDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 or 1 falls to the default branch, which dismisses the dialog.
        switch (kind) {
            case 0:
                if (fragment.binding == null) {
                    return;
                }
                EditText input = fragment.binding.numberInput;
                Editable text = input.getText();
                if (text == null) {
                    return;
                }
                // Selection ends can come in either order, or as -1 when there is no cursor, so
                // the lower bound is clamped to 0 and the upper bound to at least that. For
                // example, start 5 and end 2 give the range 2 to 5, while -1 and -1 give 0 to 0,
                // which deletes nothing.
                int start = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
                int end = Math.max(start, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
                if (start != end) {
                    text.delete(start, end);
                } else if (start > 0) {
                    // With a plain caret, only the character just before it is removed; at
                    // position 0 nothing changes.
                    text.delete(start - 1, start);
                }
                return;
            case 1:
                fragment.startChat(false);
                return;
            default:
                fragment.dismiss();
        }
    }
}
