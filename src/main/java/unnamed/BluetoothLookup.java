package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * Finds the Bluetooth device of a hardware address on the adapter. The byte is the tag of the
 * merged class this stands for.
 */
public final class BluetoothLookup {
    public final BluetoothDeviceChecker checker;
    public final BluetoothAdapter adapter;

    public BluetoothLookup(BluetoothDeviceChecker checker, BluetoothAdapter adapter, byte kind) {
        this.checker = checker;
        this.adapter = adapter;
    }

    /** The device, or null when the address is missing or not a valid Bluetooth address. */
    public BluetoothDevice find(String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }
}
