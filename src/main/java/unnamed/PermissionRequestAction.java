/*
 * Checks one runtime permission for CallActivity and chooses an outcome from three inputs: the
 * grant state, a stored flag saying the permission was requested before, and the platform's
 * rationale flag. The outcome is to report the grant, to record and launch a request, or, after an
 * earlier request with no rationale to show, to show a notice or open app settings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.ui.call.CallActivity;

public final class PermissionRequestAction implements TaskCallable {
  public final CallActivity activity;

  public final long callbackId;

  public final String permission;

  public final boolean showDeniedMessage;

  public PermissionRequestAction(CallActivity activity, long callbackId, String permission, boolean showDeniedMessage) {
    this.activity = activity;
    this.callbackId = callbackId;
    this.permission = permission;
    this.showDeniedMessage = showDeniedMessage;
  }

  @Override
  public final Object invoke() {
    CallActivity activity = this.activity;
    long finalCallbackId = this.callbackId;
    String finalPermission = this.permission;
    boolean finalShowDeniedMessage = this.showDeniedMessage;
    // Only acts for a live activity and a pending callback.
    if (activity.resumed && !activity.isFinishing() && !activity.isDestroyed() && finalCallbackId != 0L) {

      // RECORD_AUDIO stores the id as audioCallbackId. Any other permission stores it as
      // videoCallbackId and later launches otherLauncher.
      if (finalPermission.equals("android.permission.RECORD_AUDIO")) {
        activity.audioCallbackId = finalCallbackId;
      } else {
        activity.videoCallbackId = finalCallbackId;
      }

      boolean granted = ContextCompat.checkSelfPermission(activity, finalPermission) == PackageManager.PERMISSION_GRANTED;
      // A permission with no stored key counts as not requested before.
      boolean requestedBefore = activity.getSharedPreferences("mytel_runtime_permission_requests", Context.MODE_PRIVATE).getBoolean(finalPermission, false);
      boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, finalPermission);
      // Granted gives NONE. Not granted and never requested gives REQUEST. For example, not
      // granted, requested before and showRationale false gives SETTINGS, while the same case with
      // showRationale true gives REQUEST again.
      PermissionAction action = !granted ? (!requestedBefore || showRationale ? PermissionAction.REQUEST : PermissionAction.SETTINGS) : PermissionAction.NONE;
      switch (action) {
         case NONE:
            activity.onPermissionGranted(finalPermission);
            break;
         case REQUEST:
            // The flag is written before launching, so the next run treats this permission as
            // already requested.
            activity.getSharedPreferences("mytel_runtime_permission_requests", Context.MODE_PRIVATE).edit().putBoolean(finalPermission, true).apply();
            if (finalPermission.equals("android.permission.RECORD_AUDIO")) {
               activity.audioLauncher.launch(finalPermission);
            } else {
               activity.otherLauncher.launch(finalPermission);
            }
            break;
         case SETTINGS:
            // With showDeniedMessage set, audioCallbackId is zeroed and a notice is shown instead
            // of opening app settings.
            if (finalShowDeniedMessage) {
               activity.audioCallbackId = 0L;
               String message = activity.getString(R.string.mytel_ux_microphone_access_off);
               ProfileRepository.showNotice(activity, message, R.drawable.info, 12);
            } else {
               activity.openAppSettings();
            }
            break;
         default:
            // Reached only by an enum value outside the three cases. It is the only path that
            // returns null.
            ExhaustiveWhen.fail();
            return null;
      }
    }

    // Also returned when the guard skips all work, such as for a paused or finishing activity or a
    // zero callback id.
    return Unit.INSTANCE;
  }
}
