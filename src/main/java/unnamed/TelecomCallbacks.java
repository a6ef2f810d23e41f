package unnamed;

import android.telecom.CallControlCallback;
import android.telecom.DisconnectCause;

import java.util.function.Consumer;

import kotlin.Unit;

import org.linphone.core.Call;
import org.linphone.core.tools.Log;

/**
 * What the platform's telecom service asks of the app's current call (from a car, a watch, the
 * system UI): answering and disconnecting are done by the core; the answer tells the platform
 * whether it was done.
 */
public final class TelecomCallbacks implements CallControlCallback {
    public final TelecomManagerHelper helper;

    public TelecomCallbacks(TelecomManagerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSetActive(Consumer<Boolean> wasCompleted) {
        wasCompleted.accept(Boolean.TRUE);
    }

    @Override
    public void onSetInactive(Consumer<Boolean> wasCompleted) {
        wasCompleted.accept(Boolean.TRUE);
    }

    @Override
    public void onAnswer(int videoState, Consumer<Boolean> wasCompleted) {
        Log.i("[Telecom Manager] Answer asked by the platform");
        EventBus.get().postOnCoreThread(core -> {
            Call call = core.getCurrentCall();
            wasCompleted.accept(call != null && call.accept() == 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDisconnect(DisconnectCause disconnectCause, Consumer<Boolean> wasCompleted) {
        Log.i("[Telecom Manager] Disconnect asked by the platform: ", disconnectCause);
        EventBus.get().postOnCoreThread(core -> {
            Call call = core.getCurrentCall();
            wasCompleted.accept(call != null && call.terminate() == 0);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onCallStreamingStarted(Consumer<Boolean> wasCompleted) {
        wasCompleted.accept(Boolean.FALSE);
    }
}
