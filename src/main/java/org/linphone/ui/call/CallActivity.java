package org.linphone.ui.call;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.core.Call;
import org.linphone.core.tools.Log;

import unnamed.ActionContinuation;
import unnamed.ActionDispatcher;
import unnamed.BindingInflater;
import unnamed.CallActivityCoroutine;
import unnamed.CallViewModel;
import unnamed.EventBus;
import unnamed.LifecycleScopes;
import unnamed.PermissionRequestAction;
import unnamed.ProfileRepository;
import unnamed.ScopesKt;
import unnamed.SharedCallViewModel;
import unnamed.ViewDataBinding;

/**
 * The call screen, opened when a call starts: its fragments (outgoing call, calls list, transfer,
 * new call, ended call) in a navigation host, the toasts over them, the permissions a call needs
 * (PermissionRequestAction), the proximity sensor, the window's folding feature
 * (CallActivityCoroutine kind 0) and the remote-recording toast (ActionContinuation kind 9).
 */
public class CallActivity extends ProfileRepository {
    public ViewDataBinding binding;
    public SharedCallViewModel sharedViewModel;
    public CallViewModel callViewModel;
    /** Between onResume and onPause. */
    public boolean resumed;
    /** The pending microphone and camera requests; 0 for none. */
    public long audioCallbackId;
    public long videoCallbackId;
    public ActivityResultLauncher<String> audioLauncher;
    public ActivityResultLauncher<String> otherLauncher;
    private long lastCallbackId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.get().callScreens++;
        binding = BindingInflater.inflate(getLayoutInflater(), R.layout.call_activity, null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
        toastsArea = findViewById(R.id.toasts_area);

        ViewModelProvider provider = new ViewModelProvider(this);
        sharedViewModel = provider.get(SharedCallViewModel.class);
        callViewModel = provider.get(CallViewModel.class);

        audioLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onPermissionResult("android.permission.RECORD_AUDIO", granted));
        otherLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> onPermissionResult("android.permission.CAMERA", granted));

        callViewModel.microphoneState.getValue().observe(this, event -> event.consume(value -> {
            requestPermission("android.permission.RECORD_AUDIO", true);
            return Unit.INSTANCE;
        }));
        callViewModel.cameraState.getValue().observe(this, event -> event.consume(value -> {
            requestPermission("android.permission.CAMERA", false);
            return Unit.INSTANCE;
        }));
        callViewModel.proximitySensorEnabled.observe(this, enabled -> new ActionDispatcher((byte) 4).invoke(enabled));
        callViewModel.remoteRecordingEvent.observe(this, event -> event.consume(address -> {
            showRemoteRecording((String) address);
            return Unit.INSTANCE;
        }));
        callViewModel.callState.observe(this, this::onCallStateChanged);

        // Follows the window's folding feature while the activity lives.
        ScopesKt.launch(LifecycleScopes.getLifecycleScope(this), null, new CallActivityCoroutine(this, null, (byte) 0), 1);

        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.xml.call_nav_graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.call_nav_container, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.get().callScreens--;
        new ActionDispatcher((byte) 4).invoke(Boolean.FALSE);
        EventBus.get().postOnCoreThread(new ActionDispatcher((byte) 2));
        super.onDestroy();
    }

    /** Once the last call ends, the ended-call screen shows (it closes the activity itself). */
    private void onCallStateChanged(Call.State state) {
        if (state != Call.State.End && state != Call.State.Released && state != Call.State.Error) {
            return;
        }
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.call_nav_container);
        if (host != null && host.getNavController().getCurrentDestination() != null
                && host.getNavController().getCurrentDestination().getId() != R.id.endedCallFragment) {
            Log.i("[Call Activity] Call ended, going to ended call fragment");
            host.getNavController().navigate(R.id.action_global_endedCallFragment);
        }
    }

    /** Asks for the permission the call needs, or acts on it at once (PermissionRequestAction). */
    public void requestPermission(String permission, boolean showDeniedMessage) {
        lastCallbackId++;
        new PermissionRequestAction(this, lastCallbackId, permission, showDeniedMessage).invoke();
    }

    private void onPermissionResult(String permission, boolean granted) {
        Log.i("[Call Activity] Permission [", permission, "] ", granted ? "granted" : "denied");
        if (granted) {
            onPermissionGranted(permission);
        } else if (permission.equals("android.permission.RECORD_AUDIO")) {
            audioCallbackId = 0L;
        } else {
            videoCallbackId = 0L;
        }
    }

    /**
     * The permission is there: the pending request is done and the core takes the devices it can
     * use now (the microphone, or the camera for video).
     */
    public void onPermissionGranted(String permission) {
        Log.i("[Call Activity] Permission [", permission, "] is granted");
        boolean audio = permission.equals("android.permission.RECORD_AUDIO");
        if (audio) {
            audioCallbackId = 0L;
        } else {
            videoCallbackId = 0L;
        }
        EventBus.get().postOnCoreThread(core -> {
            if (audio) {
                core.reloadSoundDevices();
            } else {
                core.setVideoPreviewEnabled(true);
            }
            return Unit.INSTANCE;
        });
    }

    /** The app's page in the system settings, where a permission refused for good is granted. */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    /** The red "recording" toast while the remote party records the call; an empty address removes it. */
    private void showRemoteRecording(String address) {
        View shown = toastsArea.findViewWithTag("REMOTE_RECORDING");
        if (address.isEmpty()) {
            if (shown != null) {
                toastsArea.removeView(shown);
            }
            return;
        }
        if (shown == null) {
            String message = getString(R.string.call_remote_recording, address);
            ScopesKt.launch(LifecycleScopes.getLifecycleScope(this), null, new ActionContinuation(this, message, null, (byte) 9), 1);
        }
    }
}
