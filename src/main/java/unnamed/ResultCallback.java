package unnamed;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import java.util.Map;

import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;

/**
 * A fragment's activity-result callbacks. Kind 0: the client certificate file picked on the login
 * screen becomes the one the login uses. Kind 1: the login screen's local-network permission
 * answer resolves the request it was asked for, then the login goes on. Kind 18: the dial pad's
 * permission answers; with all of them granted, the call it was asked for starts.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    private static final String PERMISSION_ACCESS_LOCAL_NETWORK = "android.permission.ACCESS_LOCAL_NETWORK";

    public final Object fragment;
    public final byte kind;

    public ResultCallback(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 18) {
            DialerDialogFragment dialer = (DialerDialogFragment) fragment;
            if (!((Map<String, Boolean>) result).containsValue(Boolean.FALSE)) {
                dialer.startCall(dialer.withVideo);
            }
            return;
        }
        if (kind == 0) {
            ActivityResult activityResult = (ActivityResult) result;
            Uri file = activityResult.getData() != null ? activityResult.getData().getData() : null;
            if (activityResult.getResultCode() == Activity.RESULT_OK && file != null) {
                ThirdPartySipLoginViewModel viewModel = ((ThirdPartySipAccountLoginFragment) fragment).getViewModel();
                viewModel.identity = new ClientIdentity(file);
                viewModel.clientCertificateSelected.setValue(Boolean.TRUE);
            }
            return;
        }
        ThirdPartySipAccountLoginFragment login = (ThirdPartySipAccountLoginFragment) fragment;
        String request = login.pendingLanRequest;
        login.pendingLanRequest = null;
        if (request == null) {
            return;
        }
        boolean granted = Boolean.TRUE.equals(result);
        // Refused with no rationale to show: the system will not ask again, only settings can grant it.
        boolean settingsOnly = !granted
                && !ActivityCompat.shouldShowRequestPermissionRationale(login.requireActivity(), PERMISSION_ACCESS_LOCAL_NETWORK);
        login.getViewModel().onLanPermissionResult(request, granted, settingsOnly);
        login.checkLocalNetworkPermission();
    }
}
