package unnamed;

import android.view.View;

/**
 * A start-chat keypad key's click (kind 19): the key's text goes in the number field at the cursor.
 */
public final class ValueClickListener implements View.OnClickListener {
    public final StartChatDialogFragment fragment;
    public final String value;
    public final byte kind;

    public ValueClickListener(StartChatDialogFragment fragment, String value, byte kind) {
        this.fragment = fragment;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.insertText(value);
    }
}
