package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * A spinner's selection listener for a screen (kind 6: the login screen's transport). The first
 * choice, automatic, leaves the transport empty so the address picks it; the others name it.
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
        ThirdPartySipLoginViewModel viewModel = ((ThirdPartySipAccountLoginFragment) fragment).getViewModel();
        viewModel.transport.setValue(position == 0 ? "" : (String) viewModel.transportOptions.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
