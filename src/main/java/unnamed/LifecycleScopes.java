package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.io.ByteStreamsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A coroutine scope tied to a lifecycle: it runs on the main thread and is cancelled when the
 * lifecycle is destroyed. One scope per lifecycle.
 */
public final class LifecycleScopes {
    private static final Map<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    /** The features the notification telemetry client asks of Play services. */
    public static final ApiFeature[] NOTIFICATION_TELEMETRY_FEATURES = new ApiFeature[0];

    private LifecycleScopes() {
    }

    /** Copies the input to the output and returns the number of bytes copied. */
    public static long copyTo(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static synchronized CoroutineScope getLifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        CoroutineScope scope = SCOPES.get(lifecycle);
        if (scope != null) {
            return scope;
        }
        Job job = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain().getImmediate()));
        SCOPES.put(lifecycle, scope);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            job.cancel(null);
        } else {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    job.cancel(null);
                }
            });
        }
        return scope;
    }
}
