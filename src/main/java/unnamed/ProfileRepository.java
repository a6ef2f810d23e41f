package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities, with the toasts its screens show: a success, failure or
 * information message, and the area of the screen that holds the toasts an activity adds itself.
 */
public abstract class ProfileRepository extends AppCompatActivity {
    public ViewGroup toastsArea;
    /** Set once the "save the media by hand" notice was shown, so it shows once. */
    public boolean manualSaveNoticeShown;

    public static void showSuccessToast(Activity activity, String message, int iconRes) {
        showToast(activity, message, Toast.LENGTH_SHORT);
    }

    public static void showFailureToast(Activity activity, String message, int iconRes) {
        showToast(activity, message, Toast.LENGTH_LONG);
    }

    /** An information message; duration is Toast.LENGTH_SHORT or LENGTH_LONG, any other value is long. */
    public static void showInfoToast(Activity activity, String message, int iconRes, int duration) {
        showToast(activity, message, duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
    }

    public static void showNotice(Activity activity, String message, int iconRes, int duration) {
        showInfoToast(activity, message, iconRes, duration);
    }

    private static void showToast(Activity activity, String message, int duration) {
        Toast.makeText(activity, message, duration).show();
    }
}
