package unnamed;

/**
 * An audio endpoint a call can use, as the telecom session and the speaker policy see it: its type
 * (1 earpiece, 2 Bluetooth, 3 wired headset, 4 speaker, 5 streaming), name and hardware address.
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

    /** An endpoint known by its type alone, as the platform reports its audio routes. */
    public AudioDevice(int type) {
        this(type, null, null);
    }
}
