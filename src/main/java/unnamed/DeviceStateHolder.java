package unnamed;

/**
 * The audio state an audio-device change starts from (CompletionCallback kind 8): the name of
 * the call's input device, updated once the change is made.
 */
public final class DeviceStateHolder {
    public final ObservableValue<String> deviceName = new ObservableValue<>();
}
