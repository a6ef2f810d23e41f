package unnamed;

import android.view.View;

/**
 * A dial pad key's click (kind 18, the dial pad dialog): the key's text goes in the number field
 * at the cursor.
 */
public final class DigitClickListener implements View.OnClickListener {
    public final DialerDialogFragment fragment;
    public final String digit;
    public final byte kind;

    public DigitClickListener(DialerDialogFragment fragment, String digit, byte kind) {
        this.fragment = fragment;
        this.digit = digit;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DialerDialogFragment.insertAtCursor(fragment.numberInput, digit);
    }
}
