package org.linphone.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function1;

import unnamed.ClientIdentityRepository;

/**
 * The app's hold on the VoIP core: the core lives on a thread of its own, and work that needs it
 * is posted there.
 */
public final class CoreContext {
    public final Context context;
    public final ClientIdentityRepository clientIdentityRepository = new ClientIdentityRepository();
    private final HandlerThread coreThread = new HandlerThread("Core Thread");
    private Handler coreHandler;
    private volatile Core core;

    public CoreContext(Context context) {
        this.context = context;
    }

    /** Starts the core thread and creates the core on it. */
    public void start() {
        coreThread.start();
        coreHandler = new Handler(coreThread.getLooper());
        coreHandler.post(() -> core = Factory.instance().createCore(null, null, context));
    }

    /** Whether the core exists, so that posted work has a core to run with. */
    public boolean isReady() {
        return core != null;
    }

    public Core getCore() {
        return core;
    }

    /** Runs the task on the core thread, with the core as its argument. */
    public void postOnCoreThread(Function1<? super Core, ?> task) {
        coreHandler.post(() -> task.invoke(core));
    }

    public void post(Function1<? super Core, ?> task) {
        postOnCoreThread(task);
    }
}
