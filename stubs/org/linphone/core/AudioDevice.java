// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * One of the core's sound devices (a speaker, an earpiece, a headset...).
 */
public final class AudioDevice {
    public enum Type {
        Microphone, Earpiece, Speaker, Bluetooth, Headset
    }

    private final String id;
    private final String deviceName;
    private final Type type;

    /** A device of the system's, as the core lists it. */
    public AudioDevice(String id, String deviceName, Type type) {
        this.id = id;
        this.deviceName = deviceName;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Type getType() {
        return type;
    }
}
