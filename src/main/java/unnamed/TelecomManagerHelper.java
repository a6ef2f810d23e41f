/*
 * Decides at construction whether the device offers the platform telecom feature, and if so
 * registers the app with Telecom through TelecomRegistrar. It also prepares a main-thread
 * coroutine scope with an error handler, an unlocked mutex and a map of pending calls for later
 * use.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import org.linphone.core.tools.Log;

public final class TelecomManagerHelper {
    /**
     * Device model codes kept in a static list.
     */
    public static final ArrayList unsupportedModels = ByteOrderUtils.toArrayList(new String[]{"dm3q", "dm1q", "dm2q", "r11s", "r11q", "SC-52D", "SCG19", "SC-51D", "SCG24", "SCG20"});
    public final CoroutineScope scope;
    public final EmojiPickedHandler prefs;
    public final Mutex lockState;
    public final HashMap pendingCalls;
    public final TelecomCallbacks callbacks;
    /**
     * Stays null when the feature is missing, the API level is below 26 or registration throws.
     */
    public TelecomRegistrar telecomManager;

    public TelecomManagerHelper(Context context) {
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        ErrorHandler errorHandler = new ErrorHandler();
        this.scope = JobFactory.createScope(ByteOrderUtils.plus(mainDispatcher, errorHandler));
        this.prefs = new EmojiPickedHandler((byte) 24);
        this.lockState = MutexKt.Mutex(false);
        this.pendingCalls = new HashMap();
        int i = Build.VERSION.SDK_INT;
        boolean hasSystemFeature;
        // From API 33 the telecom feature is checked. From 26 to 32 it is the connectionservice
        // feature, and below 26 it counts as unavailable.
        if (i >= 33) {
            hasSystemFeature = context.getPackageManager().hasSystemFeature("android.software.telecom");
            Log.i(MessageFormatter.concat("[API 33 Compatibility] Feature [android.software.telecom] is [", hasSystemFeature ? "available" : "not available", "]"));
        } else if (i >= 26) {
            hasSystemFeature = context.getPackageManager().hasSystemFeature("android.software.connectionservice");
            Log.i(MessageFormatter.concat("[API 28 Compatibility] Feature [android.software.connectionservice] is [", hasSystemFeature ? "available" : "not available", "]"));
        } else {
            hasSystemFeature = false;
        }
        this.callbacks = new TelecomCallbacks(this);
        Log.i(MessageFormatter.concat("[Telecom Manager] Feature is [", hasSystemFeature ? "available" : "not available", "]"));
        if (i >= 26 && hasSystemFeature) {
            // A registration failure is logged and not rethrown, so construction still completes.
            try {
                TelecomRegistrar telecomRegistrar = new TelecomRegistrar(context);
                TelecomRegistrar.register(telecomRegistrar);
                this.telecomManager = telecomRegistrar;
                Log.i("[Telecom Manager] App has been registered with Telecom");
            } catch (Exception e) {
                Log.e(MessageDraftStore.withError("[Telecom Manager] Can't init TelecomManager: ", e));
            }
        }
    }
}
