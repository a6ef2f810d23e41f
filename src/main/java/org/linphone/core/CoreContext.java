package org.linphone.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import unnamed.AudioDeviceChangeCallback;
import unnamed.ClientIdentityRepository;
import unnamed.ConsumableEvent;
import unnamed.MultiTaskRunnable;
import unnamed.NotificationsManager;
import unnamed.ObservableValue;
import unnamed.Pair;
import unnamed.ServerDirectory;
import unnamed.TelecomManagerHelper;

/**
 * The app's hold on the VoIP core: the core lives on a thread of its own, and work that needs it
 * is posted there.
 */
public final class CoreContext {
    public final Context context;
    public final ClientIdentityRepository clientIdentityRepository = new ClientIdentityRepository();
    public final NotificationsManager notificationsManager = new NotificationsManager();
    /** Account events the screens observe, made on first use. */
    public final Lazy<ObservableValue> accountEvents = LazyKt.lazy(ObservableValue::new);
    public final AudioDeviceChangeCallback audioDeviceCallback = new AudioDeviceChangeCallback(this);
    public final CoreContextListener coreListener = new CoreContextListener();
    /** The current account's server directory, kept as contacts of the core. */
    public final ServerDirectory serverDirectory = new ServerDirectory();
    /** The core thread's handler, set by start(). */
    public Handler coreThread;
    private final HandlerThread thread = new HandlerThread("Core Thread");
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Config config;
    private volatile Core core;
    /** The credentials the core asked for and the user has not given yet, if any. */
    public volatile AuthInfo pendingAuthRequest;
    /** Whether the app is projected on a car's screen. */
    public volatile boolean carProjection;
    /** How many call screens exist (on the main thread): a call started while one does opens no other. */
    public int callScreens;
    /** Paths of the files waiting to be exported to the media gallery. */
    public final List<String> pendingList = new ArrayList<>();

    // App-wide events the main screen acts on (MainActivityAction), raised from any thread.
    /** A bearer token is asked for: the server URL and the username (a Pair). */
    public final ObservableValue<ConsumableEvent<Pair>> bearerAuthRequestedEvent = new ObservableValue<>();
    /** Credentials are asked for (pendingAuthRequest): the text the dialog shows. */
    public final ObservableValue<ConsumableEvent<String>> authRequestedEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> clearAuthDialogEvent = new ObservableValue<>();
    /** Toasts: a string resource id (or a text, for the last one) and an icon, in a Pair. */
    public final ObservableValue<ConsumableEvent<Pair>> greenToastEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Pair>> redToastEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Pair>> redTextToastEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> provisioningAppliedEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> managedConfigAppliedEvent = new ObservableValue<>();
    /** The paths of pendingList, to export to the media gallery. */
    public final ObservableValue<ConsumableEvent<List<String>>> filesToExportEvent = new ObservableValue<>();
    /** The identity of an account just removed. */
    public final ObservableValue<ConsumableEvent<String>> accountRemovedEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Boolean>> newAccountConfiguredEvent = new ObservableValue<>();
    private PowerManager.WakeLock proximityWakeLock;
    /** The app's link with the platform's telecom service (its phone account), made at start. */
    public TelecomManagerHelper telecomManagerHelper;

    /** A core context whose core will run on the given config. */
    public CoreContext(Context context, Config config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Registers the app with the platform's telecom service where it has one (TelecomManagerHelper),
     * then starts the core thread; on it, creates the core and starts it (MultiTaskRunnable kind 7),
     * then refreshes the server directory.
     * Work posted after this runs once the core has started.
     */
    public void start() {
        telecomManagerHelper = new TelecomManagerHelper(context);
        thread.start();
        coreThread = new Handler(thread.getLooper());
        coreThread.post(() -> {
            core = Factory.instance().createCoreWithConfig(config, context);
            new MultiTaskRunnable(this, (byte) 7).run();
            serverDirectory.refresh(core);
        });
    }

    /** Sets the user agent from the app's name and version. */
    public void configureCore() {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        core.setUserAgent(context.getString(R.string.app_name), version);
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
        coreThread.post(() -> task.invoke(core));
    }

    public void post(Function1<? super Core, ?> task) {
        postOnCoreThread(task);
    }

    /** Runs the task on the core thread after the delay, with the core as its argument. */
    public void postDelayed(Function1<? super Core, ?> task, long delayMillis) {
        coreThread.postDelayed(() -> task.invoke(core), delayMillis);
    }

    public void postOnMainThread(Runnable task) {
        mainThread.post(task);
    }

    /** Stops the core on its thread, then ends that thread once the work posted before has run. */
    public void quitSafely() {
        coreThread.post(() -> core.stop());
        thread.quitSafely();
    }

    /** Moves the core to the next camera of its list, after the last back to the first. */
    public void switchCamera() {
        String[] devices = core.getVideoDevicesList();
        if (devices.length == 0) {
            return;
        }
        int current = Arrays.asList(devices).indexOf(core.getVideoDevice());
        core.setVideoDevice(devices[(current + 1) % devices.length]);
    }

    /** Tells the core, on its thread, whether the system has a connected network now. */
    public void updateState() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        boolean reachable = network != null && network.isConnected();
        postOnCoreThread(core -> {
            core.setNetworkReachable(reachable);
            return Unit.INSTANCE;
        });
    }

    /**
     * While enabled, the screen goes off when something is near the proximity sensor (the ear,
     * during a call).
     */
    public void enableProximitySensor(boolean enabled) {
        if (proximityWakeLock == null) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            proximityWakeLock = power.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, context.getPackageName() + ":proximity");
        }
        if (enabled && !proximityWakeLock.isHeld()) {
            proximityWakeLock.acquire();
        } else if (!enabled && proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }
    }
}
