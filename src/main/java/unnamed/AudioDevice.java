package unnamed;

/**
 * An audio output as the speaker policy sees it: its type (1 earpiece, 2 Bluetooth, 4
 * speaker), name and hardware address.
 */
public class AudioDevice {
    public final int type;
    public final String name;
    public final String address;

    public AudioDevice(int type, String name, String address) {
        this.type = type;
        this.name = name;
        this.address = address;
    }
}
