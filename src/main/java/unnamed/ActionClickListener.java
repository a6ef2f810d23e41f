/*
 * Handles the dial pad's erase, video call and audio call buttons, which the kind byte picks.
 * Erasing edits the fragment's number input in place and respects a selection, and both call
 * buttons go through the fragment's permission check.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

/**
 * The dial pad's other buttons: kind 0 erases the character before the cursor, kind 1 starts a
 * video call, kind 2 an audio call.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DialerDialogFragment fragment;
    public final byte kind;

    public ActionClickListener(DialerDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Without an input field or its text there is nothing to erase.
                if (fragment.numberInput == null || fragment.numberInput.getText() == null) {
                    return;
                }
                Editable text = fragment.numberInput.getText();
                int end = fragment.numberInput.getSelectionEnd();
                int start = fragment.numberInput.getSelectionStart();
                // A negative selection end means the field has no cursor, so erasing acts at the
                // end of the text.
                if (end < 0) {
                    end = text.length();
                    start = end;
                }
                if (start != end) {
                    // Selection ends can come in either order, so min and max turn them into a
                    // valid range.
                    text.delete(Math.min(start, end), Math.max(start, end));
                } else if (end > 0) {
                    // Example: with "123" and the cursor at 3, the range 2..3 is deleted, leaving
                    // "12". At position 0 nothing is deleted.
                    text.delete(end - 1, end);
                }
                return;
            case 1:
                fragment.checkPermissionsAndCall(true);
                return;
            // Every kind other than 0 and 1 starts an audio call.
            default:
                fragment.checkPermissionsAndCall(false);
        }
    }
}
