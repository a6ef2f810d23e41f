/*
 * Handles clicks on the troubleshooting screen, with action choosing what happens. 0 navigates
 * back, and 1 and 2 copy the app or SDK version to the clipboard under a localized label. Any
 * other value deals with the battery-optimization exemption, either confirming an existing one or
 * opening the system request.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.view.View;

import one.mytel.softphone.R;

import org.linphone.core.tools.Log;
import org.linphone.ui.main.help.fragment.DebugFragment;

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
        String copiedText = "";
        DebugFragment fragment = this.fragment;
        switch (action) {
            case 0:
                fragment.goBack();
                return;
            case 1:
                String label = fragment.getString(R.string.help_troubleshooting_app_version_title);
                label.getClass();
                TroubleshootingViewModel viewModel = fragment.viewModel;
                // An uninitialized viewModel is reported through Checks2.throwUninitialized, and
                // the throw null that follows makes sure the click goes no further.
                if (viewModel == null) {
                    Checks2.throwUninitialized("viewModel");
                    throw null;
                }
                String appVersionText = (String) viewModel.appVersion.getValue();
                // A null version leaves copiedText empty, so an empty string is still copied under
                // the label.
                if (appVersionText != null) {
                    copiedText = appVersionText;
                }
                ClipboardHelper.copyToClipboard(fragment.requireContext(), label, copiedText);
                return;
            case 2:
                String sdkVersionLabel = fragment.getString(R.string.help_troubleshooting_sdk_version_title);
                sdkVersionLabel.getClass();
                TroubleshootingViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 == null) {
                    Checks2.throwUninitialized("viewModel");
                    throw null;
                }
                String sdkVersionText = (String) viewModel2.sdkVersion.getValue();
                if (sdkVersionText != null) {
                    copiedText = sdkVersionText;
                }
                ClipboardHelper.copyToClipboard(fragment.requireContext(), sdkVersionLabel, copiedText);
                return;
            default:
                Object systemService = fragment.requireContext().getSystemService("power");
                systemService.getClass();
                // When the app is already exempt, only a success toast is shown. The host activity
                // must be a ProfileRepository, or the cast fails.
                if (((PowerManager) systemService).isIgnoringBatteryOptimizations(fragment.requireContext().getPackageName())) {
                    ProfileRepository hostActivity = (ProfileRepository) fragment.requireActivity();
                    String message = fragment.getString(R.string.help_troubleshooting_battery_already_exempted);
                    message.getClass();
                    ProfileRepository.showSuccessToast(hostActivity, message, R.drawable.check);
                    return;
                }
                // The request carries this package as a URI of the form package:<name>.
                Intent exemptionRequest = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                exemptionRequest.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
                try {
                    fragment.requireContext().startActivity(exemptionRequest);
                    return;
                } catch (Exception e) {
                    Log.e("[Debug Fragment] Can't start battery optimization request intent: ", e);
                    return;
                }
        }
    }
}
