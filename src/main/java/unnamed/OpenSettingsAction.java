package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens a system settings page from a button; kind 1 (the background-access hint) opens the
 * battery optimisation settings, where the user can let the app run in the background.
 */
public final class OpenSettingsAction implements View.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public OpenSettingsAction(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
