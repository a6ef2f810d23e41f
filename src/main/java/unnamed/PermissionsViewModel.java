/*
 * Checks five runtime permissions against the application context and publishes each answer as a
 * Boolean in its own ObservableValue for views to observe.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.core.content.PermissionChecker;

/**
 * All five values are read once, at construction.
 */
public final class PermissionsViewModel extends BaseViewModel {
    public final ObservableValue cameraGranted = new ObservableValue();
    public final ObservableValue microphoneGranted = new ObservableValue();
    public final ObservableValue contactsGranted = new ObservableValue();
    public final ObservableValue notificationsGranted = new ObservableValue();
    public final ObservableValue localNetworkGranted = new ObservableValue();

    public PermissionsViewModel() {
        // The context comes from the EventBus singleton, so that must exist before this view model
        // is built; setValue also has to run on the main thread.
        Context context = EventBus.getInstance().context;
        // A result of 0 is PERMISSION_GRANTED.
        this.cameraGranted.setValue(PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") == 0);
        // PermissionChecker also reports a denied app op as nonzero, so only a full grant yields
        // true.
        this.microphoneGranted.setValue(PermissionChecker.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0);
        this.contactsGranted.setValue(PermissionChecker.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0);
        int sdkInt = Build.VERSION.SDK_INT;
        // Runtime permissions that only exist from the given API level count as granted below it.
        this.notificationsGranted.setValue(sdkInt < 33 || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == 0);
        // These two use the context's own check and apply from API levels 37 and 33 respectively.
        this.localNetworkGranted.setValue(sdkInt < 37 || context.checkSelfPermission("android.permission.ACCESS_LOCAL_NETWORK") == 0);
    }
}
