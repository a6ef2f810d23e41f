package unnamed;

import android.telecom.DisconnectCause;

import java.util.function.Consumer;

import kotlin.Unit;

import org.linphone.core.Call;
import org.linphone.core.tools.Log;

/**
 * What the platform's telecom service asks of one of the app's calls (from a car, a watch, the
 * system UI), through its connection: answering and disconnecting are done by the core; the answer
 * tells whether it was done.
 */
public final class TelecomCallbacks {
    public final TelecomManagerHelper helper;

    public TelecomCallbacks(TelecomManagerHelper helper) {
        this.helper = helper;
    }

    /** Answers the connection's call; once done, its session is connected (connectCall). */
    public void onAnswer(TelecomConnection connection, int videoState, Consumer<Boolean> wasCompleted) {
        Log.i("[Telecom Manager] Answer asked by the platform");
        EventBus.get().postOnCoreThread(core -> {
            Call call = connection.call;
            if (call != null && call.accept() == 0) {
                TelecomCallsKt.connect(helper, connection, videoState, wasCompleted);
            } else {
                wasCompleted.accept(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
    }

    /** Ends the connection's call. */
    public void onDisconnect(TelecomConnection connection, DisconnectCause disconnectCause, Consumer<Boolean> wasCompleted) {
        Log.i("[Telecom Manager] Disconnect asked by the platform: ", disconnectCause);
        EventBus.get().postOnCoreThread(core -> {
            Call call = connection.call;
            wasCompleted.accept(call != null && call.terminate() == 0);
            return Unit.INSTANCE;
        });
    }
}
