package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import org.linphone.core.Address;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.tools.Log;

/**
 * The call screen's view model: the current call, followed on the core thread (its address and
 * state; a call made meanwhile, or the one that goes on when it ends), the number typed on the
 * call's numpad, the microphone and camera requests, and hanging up (terminatedByUser tells the
 * ended screen who ended the call).
 */
public class CallViewModel extends BaseViewModel {
    public final ObservableValue<String> dialedNumber = new ObservableValue<>("");
    /** The numpad's microphone and camera buttons: the call screen asks for the permission. */
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> microphoneState = LazyKt.lazy(ObservableValue::new);
    public final Lazy<ObservableValue<ConsumableEvent<Boolean>>> cameraState = LazyKt.lazy(ObservableValue::new);
    public final ObservableValue<Call.State> callState = new ObservableValue<>();
    public final ObservableValue<String> remoteAddress = new ObservableValue<>("");
    /** Whether the outgoing call gets early media (OutgoingCallCallback shows its video preview). */
    public final ObservableValue<Boolean> isOutgoingEarlyMedia = new ObservableValue<>();
    /** The proximity sensor is on while an audio-only call runs (the phone is at the ear). */
    public final ObservableValue<Boolean> proximitySensorEnabled = new ObservableValue<>();
    /** The remote party's address while it records the call, "" when it stops. */
    public final ObservableValue<ConsumableEvent<String>> remoteRecordingEvent = new ObservableValue<>();
    /** The audio output and input chosen for the call (CompletionCallback kinds 4 and 8). */
    public final DeviceSnapshot audioOutput = new DeviceSnapshot();
    public final DeviceStateHolder audioInput = new DeviceStateHolder();
    public volatile Call activeCall;
    public volatile boolean terminatedByUser;

    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            if (state == Call.State.OutgoingInit) {
                // A call made from the call screen: the screen follows it.
                activeCall = call;
            } else if (call == activeCall && state == Call.State.End && core.getCallsNb() > 1) {
                // Another call goes on: the screen follows it, the ended screen waits for the last.
                for (Call other : core.getCalls()) {
                    if (other != call) {
                        activeCall = other;
                    }
                }
                Log.i("[Call ViewModel] Call ended, following [", activeCall.getRemoteAddress().asStringUriOnly(), "]");
                terminatedByUser = false;
                call = activeCall;
            }
            if (call == activeCall) {
                Log.i("[Call ViewModel] Call state changed [", state, "]: ", message);
                update(call);
            }
        }

        @Override
        public void onRemoteRecording(Core core, Call call, boolean recording) {
            if (call == activeCall) {
                remoteRecordingEvent.postValue(new ConsumableEvent<>(recording ? call.getRemoteAddress().asStringUriOnly() : ""));
            }
        }
    };

    public CallViewModel() {
        EventBus.get().postOnCoreThread(core -> {
            core.addListener(coreListener);
            activeCall = core.getCurrentCall();
            if (activeCall != null) {
                update(activeCall);
            }
            return Unit.INSTANCE;
        });
    }

    private void update(Call call) {
        Address address = call.getRemoteAddress();
        remoteAddress.postValue(address.asStringUriOnly());
        Call.State state = call.getState();
        boolean running = state == Call.State.Connected || state == Call.State.StreamsRunning;
        proximitySensorEnabled.postValue(running && !call.getCurrentParams().isVideoEnabled());
        isOutgoingEarlyMedia.postValue(state == Call.State.OutgoingEarlyMedia);
        callState.postValue(state);
    }

    /** The user hangs up. */
    public void hangUp() {
        terminatedByUser = true;
        EventBus.get().postOnCoreThread(core -> {
            Call call = activeCall;
            if (call != null) {
                Log.i("[Call ViewModel] Terminating call [", call.getRemoteAddress().asStringUriOnly(), "]");
                call.terminate();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onCleared() {
        EventBus.get().postOnCoreThread(core -> {
            core.removeListener(coreListener);
            return Unit.INSTANCE;
        });
    }
}
