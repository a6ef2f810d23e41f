package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.help.fragment.DebugFragment;

/**
 * `action` selects the click: 0 goes back, 1 copies the app version, 2 copies the SDK version, and
 * any other value requests exemption from battery optimization.
 */
public final class DebugClickListener implements View.OnClickListener {
    public final byte action;
    public final DebugFragment fragment;

    public DebugClickListener(DebugFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte action = this.action;
        // Stays empty when the version LiveData holds null, so the clipboard then receives an
        // empty string.
        String textValueToClipboard = "";
        DebugFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.goBack();
                return;
            case 1:
                String label = fragment.getString(R.string.help_troubleshooting_app_version_title);
                label.getClass();
                PrivacyPanelViewModel viewModel = fragment.viewModel;
                // The fragment's view model must be set before any click arrives; otherwise this
                // throws.
                if (viewModel == null) {
                    Checks2.throwUninitialized("viewModel");
                    throw null;
                }
                String textValueToClipboard2 = (String) viewModel.infoTitle.getValue();
                if (textValueToClipboard2 != null) {
                    textValueToClipboard = textValueToClipboard2;
                }
                ClipboardHelper.copyToClipboard(fragment.requireContext(), label, textValueToClipboard);
                return;
            case 2:
                String label2 = fragment.getString(R.string.help_troubleshooting_sdk_version_title);
                label2.getClass();
                PrivacyPanelViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    Checks2.throwUninitialized("viewModel");
                    throw null;
                }
                String textValueToClipboard3 = (String) viewModel2.headerText.getValue();
                if (textValueToClipboard3 != null) {
                    textValueToClipboard = textValueToClipboard3;
                }
                ClipboardHelper.copyToClipboard(fragment.requireContext(), label2, textValueToClipboard);
                return;
            default:
                Object systemService = fragment.requireContext().getSystemService("power");
                systemService.getClass();
                // If the app is already exempt, only a toast is shown and no settings screen is
                // opened.
                if (((PowerManager) systemService).isIgnoringBatteryOptimizations(fragment.requireContext().getPackageName())) {
                    // The hosting activity must be a ProfileRepository or this cast fails.
                    ProfileRepository barViewModel = (ProfileRepository) fragment.requireActivity();
                    String message = fragment.getString(R.string.help_troubleshooting_battery_already_exempted);
                    message.getClass();
                    ProfileRepository.showSuccessToast(barViewModel, message, R.drawable.check);
                    return;
                }
                Intent myIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The package URI points the request at this app.
                myIntent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                try {
                    fragment.requireContext().startActivity(myIntent);
                    return;
                } catch (Exception e) {
                    Log.e("[Debug Fragment] Can't start battery optimization request intent: ", e);
                    return;
                }
        }
    }
}
