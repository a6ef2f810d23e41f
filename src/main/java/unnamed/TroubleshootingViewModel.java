package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.tools.Log;

/**
 * The state of the help / troubleshooting screen: its version rows (app, SDK, and the Firebase
 * project when there is one), the log actions (share and clean, shown while logs were kept), its
 * switch (whether the core keeps the logs) and the operation-in-progress overlay while logs are
 * sent. Its methods run on the core thread.
 */
public final class TroubleshootingViewModel extends BaseViewModel {
    public final ObservableValue appVersion = new ObservableValue();
    public final ObservableValue sdkVersion = new ObservableValue();
    public final ObservableValue firebaseProjectId = new ObservableValue();
    public final ObservableValue firebaseProjectIdVisible = new ObservableValue();
    public final ObservableValue shareLogsVisible = new ObservableValue();
    public final ObservableValue cleanLogsVisible = new ObservableValue();
    public final ObservableValue logCollectionEnabled = new ObservableValue();
    public final ObservableValue isOperationInProgress = new ObservableValue();
    /** Text to share: the address of the sent logs, or the logs themselves. */
    public final ObservableValue<ConsumableEvent<String>> shareTextEvent = new ObservableValue<>();
    /** Messages to show (string ids): of a success, of a failure. */
    public final ObservableValue<ConsumableEvent<Integer>> successToastEvent = new ObservableValue<>();
    public final ObservableValue<ConsumableEvent<Integer>> failureToastEvent = new ObservableValue<>();

    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onLogCollectionUploadStateChanged(Core core, Core.LogCollectionUploadState state, String info) {
            isOperationInProgress.postValue(state == Core.LogCollectionUploadState.InProgress);
            if (state == Core.LogCollectionUploadState.Delivered) {
                Log.i("[Help ViewModel] Logs uploaded to [", info, "]");
                shareTextEvent.postValue(new ConsumableEvent<>(info));
            } else if (state == Core.LogCollectionUploadState.NotDelivered) {
                Log.e("[Help ViewModel] Logs upload failed: ", info);
                failureToastEvent.postValue(new ConsumableEvent<>(R.string.help_troubleshooting_logs_upload_failed_toast));
            }
        }
    };

    public TroubleshootingViewModel() {
        Context context = EventBus.get().context;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String code = String.valueOf(info.getLongVersionCode());
            appVersion.setValue(info.versionName != null ? info.versionName + " (" + code + ")" : code);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("[Help ViewModel] Can't read the app version: ", e);
        }
        int projectId = context.getResources().getIdentifier("project_id", "string", context.getPackageName());
        firebaseProjectId.setValue(projectId != 0 ? context.getString(projectId) : null);
        firebaseProjectIdVisible.setValue(projectId != 0);
        EventBus.get().postOnCoreThread(core -> {
            core.addListener(coreListener);
            sdkVersion.postValue(core.getVersion());
            refreshLogs();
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

    private void refreshLogs() {
        logCollectionEnabled.postValue(Core.getLogCollectionState() != Core.LogCollectionState.Disabled);
        String path = Core.getLogCollectionPath();
        boolean kept = path != null && new File(path, "linphone1.log").exists();
        shareLogsVisible.postValue(kept);
        cleanLogsVisible.postValue(kept);
    }

    /** Switches keeping the logs (in the app's files) on or off. */
    public void setLogCollectionEnabled(boolean enabled) {
        if (Core.getLogCollectionPath() == null) {
            Core.setLogCollectionPath(EventBus.get().context.getFilesDir().getAbsolutePath());
        }
        Core.enableLogCollection(enabled ? Core.LogCollectionState.Enabled : Core.LogCollectionState.Disabled);
        Log.i("[Help ViewModel] Logs are ", enabled ? "kept" : "no longer kept");
        refreshLogs();
    }

    /** Uploads the kept logs; once sent, their address is shared. */
    public void sendLogs() {
        Log.i("[Help ViewModel] Send logs requested");
        EventBus.get().getCore().uploadLogCollection();
    }

    /** Shares the kept logs' text. */
    public void shareLogs() {
        Log.i("[Help ViewModel] Share logs requested");
        String path = Core.compressLogCollection();
        if (path == null) {
            Log.w("[Help ViewModel] No logs were kept");
            refreshLogs();
            return;
        }
        try {
            shareTextEvent.postValue(new ConsumableEvent<>(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            Log.e("[Help ViewModel] Can't read the logs: ", e);
        }
    }

    /** Deletes the kept logs. */
    public void cleanLogs() {
        Log.i("[Help ViewModel] Clean logs requested");
        Core.resetLogCollection();
        successToastEvent.postValue(new ConsumableEvent<>(R.string.help_troubleshooting_logs_cleaned_toast));
        refreshLogs();
    }
}
