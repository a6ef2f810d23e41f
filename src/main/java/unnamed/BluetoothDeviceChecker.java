package unnamed;

import android.content.Context;

/**
 * Judges the Bluetooth audio devices of a context.
 */
public class BluetoothDeviceChecker {
    public final Context context;

    public BluetoothDeviceChecker(Context context) {
        this.context = context;
    }
}
