package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountWarningFragment;

/**
 * The third-party SIP warning screen's actions: kinds 0 and 1 open the terms of use and the
 * privacy policy pages, kind 2 (accept) stores that the terms and privacy policy were accepted
 * (ActionDispatcher kind 18, on the core thread) and goes on to the login destination, kind 3
 * (cancel) goes back.
 */
public final class WarningClickAction implements View.OnClickListener {
    public final ThirdPartySipAccountWarningFragment fragment;
    public final byte kind;

    public WarningClickAction(ThirdPartySipAccountWarningFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                openPage(R.string.assistant_third_party_sip_warning_terms_url);
                break;
            case 1:
                openPage(R.string.assistant_third_party_sip_warning_privacy_url);
                break;
            case 2:
                EventBus.get().postOnCoreThread(new ActionDispatcher((byte) 18));
                NavHostFragment.findNavController(fragment).navigate(R.id.thirdPartySipAccountLoginFragment);
                break;
            case 3:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                break;
        }
    }

    private void openPage(int urlId) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(urlId))));
    }
}
