package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import one.mytel.softphone.R;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * The third-party SIP login screen's click listeners: kinds 0 and 2 go back, kind 1 drops the
 * chosen client certificate, kind 3 (help) opens the help page, kind 4 (info) opens the app's
 * system settings, where a refused local-network access is granted, and kind 5 picks a client
 * certificate file.
 */
public final class ClickAction implements View.OnClickListener {
    public final ThirdPartySipAccountLoginFragment fragment;
    public final byte kind;

    public ClickAction(ThirdPartySipAccountLoginFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 2:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1: {
                ThirdPartySipLoginViewModel viewModel = fragment.getViewModel();
                viewModel.identity = null;
                viewModel.clientCertificateSelected.setValue(Boolean.FALSE);
                break;
            }
            case 3:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.assistant_third_party_sip_login_help_url))));
                break;
            case 4:
                fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
                break;
            default: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/x-pkcs12");
                fragment.intentLauncher.launch(intent);
                break;
            }
        }
    }
}
