package unnamed;

import android.view.View;
import android.widget.AdapterView;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;
import org.linphone.ui.main.settings.fragment.SettingsFragment;

/**
 * A spinner's selection listener for a screen. Kind 6: the login screen's transport; the first
 * choice, automatic, leaves the transport empty so the address picks it; the others name it.
 * Kinds 0 to 4: the settings screen's media encryption, echo canceller, audio codec, transport and
 * video codec dropdowns; the choice goes to the settings view model.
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
        if (kind != 6) {
            // The view model's dropdowns are in the order audio codec, echo canceller, transport,
            // media encryption, video codec.
            int[] dropdowns = {3, 1, 0, 2, 4};
            ((SettingsFragment) fragment).getViewModel().select(dropdowns[kind], position);
            return;
        }
        ThirdPartySipLoginViewModel viewModel = ((ThirdPartySipAccountLoginFragment) fragment).getViewModel();
        viewModel.transport.setValue(position == 0 ? "" : (String) viewModel.transportOptions.get(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
