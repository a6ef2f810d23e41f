package unnamed;

import android.Manifest;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;
import java.util.Locale;

/**
 * Tells watches apart from other Bluetooth audio devices (type 2): by the device class when
 * Bluetooth may be queried, else by name.
 */
public final class AudioDeviceUtils {
    private AudioDeviceUtils() {
    }

    /** From API 31 querying devices needs BLUETOOTH_CONNECT. */
    public static boolean hasBluetoothPermission(Context context) {
        return Build.VERSION.SDK_INT < 31
                || context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a Bluetooth device in the list has a name that does not say "watch". */
    public static boolean hasNonWatchDeviceByName(List devices) {
        for (Object item : devices) {
            AudioDevice device = (AudioDevice) item;
            if (device.type == 2 && !isWatchName(device.name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a Bluetooth device in the list is not a wearable, by its device class; a device the
     * adapter does not know is judged by name.
     */
    public static boolean hasNonWatchDevice(Context context, List devices, BluetoothLookup lookup) {
        for (Object item : devices) {
            AudioDevice device = (AudioDevice) item;
            if (device.type != 2) {
                continue;
            }
            BluetoothDevice bluetoothDevice = lookup.find(device.address);
            BluetoothClass bluetoothClass = bluetoothDevice == null ? null : bluetoothDevice.getBluetoothClass();
            boolean watch = bluetoothClass == null
                    ? isWatchName(device.name)
                    : bluetoothClass.getMajorDeviceClass() == BluetoothClass.Device.Major.WEARABLE;
            if (!watch) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWatchName(String name) {
        return name != null && name.toLowerCase(Locale.ROOT).contains("watch");
    }
}
