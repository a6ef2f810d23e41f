package unnamed;

/**
 * The audio state an audio-device change starts from (CompletionCallback kind 4): the name of
 * the call's output device, updated once the change is made.
 */
public final class DeviceSnapshot {
    public final ObservableValue<String> deviceName = new ObservableValue<>();
}
