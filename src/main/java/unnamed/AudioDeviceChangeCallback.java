package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import org.linphone.core.CoreContext;
import org.linphone.core.tools.Log;

/**
 * Tells the core when audio devices (headsets, Bluetooth...) come or go, so that it reloads its
 * list. It is registered with the core thread's handler, so it runs on the core thread.
 */
public final class AudioDeviceChangeCallback extends AudioDeviceCallback {
    private final CoreContext coreContext;

    public AudioDeviceChangeCallback(CoreContext coreContext) {
        this.coreContext = coreContext;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        Log.i("[Core Context] [", addedDevices.length, "] audio device(s) added");
        coreContext.getCore().reloadSoundDevices();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        Log.i("[Core Context] [", removedDevices.length, "] audio device(s) removed");
        coreContext.getCore().reloadSoundDevices();
    }
}
