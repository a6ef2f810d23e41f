package unnamed;

/**
 * An audio endpoint a call can use, by type: 1 earpiece, 2 Bluetooth, 3 wired headset,
 * 4 speaker, 5 streaming.
 */
public final class AudioDevice2 extends AudioDevice {
    public AudioDevice2(int type) {
        super(type, null, null);
    }
}
