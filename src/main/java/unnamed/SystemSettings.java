package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The special access the app asks for on API 34 and later: showing full-screen notifications
 * (incoming calls over the lock screen).
 */
public final class SystemSettings {
    private SystemSettings() {
    }

    public static boolean isSpecialAccessGranted(Activity activity) {
        return activity.getSystemService(NotificationManager.class).canUseFullScreenIntent();
    }

    /** Opens the system page where the user grants it to this app. */
    public static void requestSpecialAccess(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
