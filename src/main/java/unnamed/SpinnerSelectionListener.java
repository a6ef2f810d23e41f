package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A spinner's selection listener for a screen (kind 6: the login screen's transport). Its body is
 * not in the first commit; the screen's issue supplies it.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object fragment;
    public final byte kind;

    public SpinnerSelectionListener(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
