package unnamed;

import kotlin.Unit;

import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

/**
 * Core-thread work on an audio device chosen on the call screen, given the state it starts from:
 * kind 11 plays the current call's sound on the device (DeviceSnapshot), kind 29 takes the call's
 * sound from it (DeviceStateHolder); the state then shows the device's name.
 */
public final class DeviceEvent implements Consumer3 {
    public final AudioDevice device;
    public final Object previousState;
    public final byte kind;

    public DeviceEvent(AudioDevice device, Object previousState, byte kind) {
        this.device = device;
        this.previousState = previousState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        Call call = ((Core) core).getCurrentCall();
        if (call == null) {
            Log.w("[Call] No current call to change the audio device of");
            return Unit.INSTANCE;
        }
        Log.i("[Call] Using audio device [", device.getDeviceName(), "] for ", kind == 11 ? "output" : "input");
        if (kind == 11) {
            call.setOutputAudioDevice(device);
            ((DeviceSnapshot) previousState).deviceName.postValue(device.getDeviceName());
        } else {
            call.setInputAudioDevice(device);
            ((DeviceStateHolder) previousState).deviceName.postValue(device.getDeviceName());
        }
        return Unit.INSTANCE;
    }
}
