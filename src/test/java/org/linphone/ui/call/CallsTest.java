/*
 * Robolectric tests that drive the app's calling screens and its link to the platform telecom
 * service through their public views and the core. Each test starts calls with the call helper,
 * which mirrors the app's own starter, and opens the call screen or dial pad. It reads results
 * back through onCore, which first lets the core and main threads run what they were given, so
 * assertions see state that was changed asynchronously. The telecom tests use a recording call
 * control and blocking coroutine runners to check each request the session code makes.
 */
package org.linphone.ui.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.telecom.CallAudioState;
import android.telecom.DisconnectCause;
import android.telecom.TelecomManager;
import android.telecom.VideoProfile;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.window.layout.FoldingFeature;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowLayoutInfo;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Address;
import org.linphone.core.AudioDevice;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.ui.call.fragment.CallsListFragment;
import org.linphone.ui.call.fragment.OutgoingCallFragment;
import org.linphone.ui.call.fragment.TransferCallFragment;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.MainScreenTest;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionContinuation;
import unnamed.BluetoothDeviceChecker;
import unnamed.CallAction;
import unnamed.CallAttributes;
import unnamed.CallConnectCoroutineKt;
import unnamed.CallControlScope;
import unnamed.CallController;
import unnamed.CallEndCoroutine;
import unnamed.CallFailure;
import unnamed.CallResult;
import unnamed.CallSession;
import unnamed.CallSuccess;
import unnamed.CompatHolder;
import unnamed.ConversationCoroutine;
import unnamed.DialerDialogFragment;
import unnamed.FeatureKind;
import unnamed.FoldPosture;
import unnamed.FoldingFeatureInfo;
import unnamed.PageRenderTask;
import unnamed.PermissionRequestAction;
import unnamed.ServiceEvent;
import unnamed.SessionValue;
import unnamed.TelecomCallControlCallback;
import unnamed.TelecomCallSession;
import unnamed.TelecomConnection;
import unnamed.TelecomManagerHelper;

/** Calls: the dial pad, the call screen and its fragments, conferences and the telecom link. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainScreenTest.AccountApp.class)
public class CallsTest {
    /**
     * Permission strings used both to grant access and to compare against what a screen asked for,
     * in the order it asked.
     */
    private static final String MICROPHONE = "android.permission.RECORD_AUDIO";
    private static final String CAMERA = "android.permission.CAMERA";

    /**
     * Lets the core thread and the main thread run what they were given (and what that posted),
     * then runs the task on the core thread.
     */
    private static <T> T onCore(Function1<Core, T> task) {
        // Tests call this with core -> null to flush both threads before reading views or toasts,
        // because handlers post their work to the core thread and then back to the main thread.
        return CoreThread.onCore(4, task);
    }

    private static void grant(String... permissions) {
        // Granting on the shadow application makes later permission checks by any activity or
        // fragment in the test succeed, so a screen goes straight to its action instead of
        // requesting access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static void click(View view) {
        // Idling the main looper right after the click runs whatever the click handler posted, so
        // the next assertion sees its effect.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing that text. */
    private static View withText(View root, String text) {
        // Depth-first, pre-order search that checks the view itself before its children, so the
        // first match in layout order wins; the comparison is exact on the displayed text, and it
        // returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A numpad key (call_numpad_digit): the row that holds its text. */
    private static View key(View numpad, String digit) {
        // The parent holds the click handler rather than the label, so clicking the label itself
        // would not press the key; a digit with no matching text gives a NullPointerException
        // here.
        return (View) withText(numpad, digit).getParent();
    }

    /** The dial pad, opened from the main screen's lists. */
    private static DialerDialogFragment openDialPad() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three seconds let the main screen's delayed startup work finish; the core flush that
        // follows makes sure the account is loaded before the dial pad reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        onCore(core -> null);
        Navigation.findNavController(activity, R.id.main_nav_container).navigate(R.id.action_global_dialerDialogFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The dial pad is a dialog destination of the main navigation graph, so it sits among the
        // child fragments of the nav host, which is the primary navigation fragment; reaching the
        // end of the loop means navigation did not open it.
        for (Fragment fragment : activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (fragment instanceof DialerDialogFragment) {
                return (DialerDialogFragment) fragment;
            }
        }
        throw new AssertionError("no dial pad");
    }

    /** Starts a call as the app does (CallStarter), and returns it. */
    private static Call call(String to, boolean video) {
        // The address is interpreted and the call started on the core thread, and the current call
        // read right afterwards is the one just placed, so callers get a handle they can drive
        // with remoteAnswer or remoteEnd.
        return onCore(core -> {
            Address address = core.interpretUrl(to, false);
            if (video) {
                org.linphone.core.CallStarter.startVideoCall(LinphoneApplication.coreContext(), address, 14);
            } else {
                org.linphone.core.CallStarter.startAudioCall(LinphoneApplication.coreContext(), address, 14);
            }
            return core.getCurrentCall();
        });
    }

    private static ActivityController<CallActivity> callScreen() {
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class).setup();
        // Flushing the core after setup lets the activity finish the core-thread work that chooses
        // its first fragment before a test looks at it.
        onCore(core -> null);
        return controller;
    }

    private static Fragment shown(CallActivity activity) {
        // The call activity hosts a NavHostFragment in call_nav_container, and the primary
        // navigation fragment of its child manager is the destination now on screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.call_nav_container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void navigate(CallActivity activity, int destination) {
        // Navigation starts from the fragment on screen, and idling creates the new destination's
        // view before the caller reads it.
        NavHostFragment.findNavController(shown(activity)).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dialPadKeysThenCallStartsAnAudioCallAndOpensTheCallScreen() {
        // With the microphone already granted, the call action starts the call instead of asking
        // for permission.
        grant(MICROPHONE);
        DialerDialogFragment dialPad = openDialPad();
        View root = dialPad.getView();
        // Trace: keys 1, 2, # and 3 give "12#3", backspace drops the last character to "12#", and
        // a long press on 0 appends "+", giving "12#+".
        for (String key : new String[]{"1", "2", "#", "3"}) {
            click(withText(root, key));
        }
        click(withText(root, dialPad.getString(R.string.start_chat_backspace)));
        withText(root, "0").performLongClick();
        assertEquals("12#+", dialPad.numberInput.getText().toString());
        // A long press on backspace clears the whole input, not just one character.
        withText(root, dialPad.getString(R.string.start_chat_backspace)).performLongClick();
        assertEquals("", dialPad.numberInput.getText().toString());
        for (String key : new String[]{"4", "2"}) {
            click(withText(root, key));
        }

        click(withText(root, dialPad.getString(R.string.start_chat_call_action)));
        Call call = onCore(Core::getCurrentCall);
        assertEquals("sip:42@pbx.example.org", call.getRemoteAddress().asStringUriOnly());
        assertEquals(Call.State.OutgoingProgress, call.getState());
        assertFalse(call.getCurrentParams().isVideoEnabled());
        // Starting a call opens the call activity and dismisses the dial pad.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(dialPad.isAdded());
    }

    @Test
    public void dialPadRefusesBlankOrBadNumbersAsksPermissionsAndKeepsTheNumber() {
        DialerDialogFragment dialPad = openDialPad();
        View root = dialPad.getView();
        // An empty number is reported as an error on the input field itself, whereas later
        // failures in this test are shown as toasts.
        click(withText(root, dialPad.getString(R.string.start_chat_call_action)));
        assertEquals(dialPad.getString(R.string.start_chat_invalid_number_toast), dialPad.numberInput.getError().toString());

        // Video asks the microphone and the camera first; nothing starts meanwhile.
        dialPad.numberInput.setText("bob");
        // Without any grant, a video call requests the microphone and then the camera in one
        // request, and no call is placed while that request is pending.
        click(withText(root, dialPad.getString(R.string.mytel_video_call)));
        assertEquals(List.of(MICROPHONE, CAMERA), List.of(shadowOf(dialPad.requireActivity()).getLastRequestedPermission().requestedPermissions));
        assertNull(onCore(Core::getCurrentCall));

        grant(MICROPHONE, CAMERA);
        dialPad.numberInput.setText("bad address@");
        // The address check runs on the core thread, so the core must be flushed before the toast
        // can be read.
        click(withText(root, dialPad.getString(R.string.start_chat_call_action)));
        onCore(core -> null);
        assertEquals(dialPad.getString(R.string.start_chat_invalid_number_toast), ShadowToast.getTextOfLatestToast());
        // With the network marked unreachable, a valid number still fails, this time with the
        // disconnected toast.
        onCore(core -> {
            core.setNetworkReachable(false);
            return null;
        });
        dialPad.numberInput.setText("bob");
        click(withText(root, dialPad.getString(R.string.mytel_video_call)));
        onCore(core -> null);
        assertEquals(dialPad.getString(R.string.mytel_connection_disconnected), ShadowToast.getTextOfLatestToast());
        // Network restored but no default account: the no-account toast, and across all three
        // refusals no call was ever created.
        onCore(core -> {
            core.setNetworkReachable(true);
            core.setDefaultAccount(null);
            return null;
        });
        click(withText(root, dialPad.getString(R.string.mytel_video_call)));
        onCore(core -> null);
        assertEquals(dialPad.getString(R.string.start_chat_no_account_toast), ShadowToast.getTextOfLatestToast());
        assertNull(onCore(Core::getCurrentCall));

        // The typed number survives recreation because it is saved under the "number" key.
        android.os.Bundle saved = new android.os.Bundle();
        dialPad.onSaveInstanceState(saved);
        assertEquals("bob", saved.getString("number"));
    }

    @Test
    public void callNumpadDialsTransfersAndAsksForTheMicrophone() {
        Call first = call("bob", false);
        CallActivity activity = callScreen().get();
        OutgoingCallFragment screen = (OutgoingCallFragment) shown(activity);
        // The numpad button opens a dialog sheet; its root view is reached through the digit grid
        // because the sheet is not a child of the call screen's layout.
        click(screen.getView().findViewById(R.id.numpad));
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.numpad_digits).getRootView();
        GridLayout digits = sheet.findViewById(R.id.numpad_digits);
        // Twelve keys, and pressing 7 then 1 builds "71" in the sheet's number field.
        assertEquals(12, digits.getChildCount());
        click(key(digits, "7"));
        click(key(digits, "1"));
        assertEquals("71", ((TextView) sheet.findViewById(R.id.numpad_number)).getText().toString());

        // Transfer sends the current call to the typed number completed with the account's domain,
        // seen as the call's refer-to address.
        click(sheet.findViewById(R.id.numpad_transfer));
        assertEquals("sip:71@pbx.example.org", onCore(core -> first.getReferToAddress().asStringUriOnly()));

        click(screen.getView().findViewById(R.id.numpad));
        sheet = ShadowDialog.getLatestDialog().findViewById(R.id.numpad_digits).getRootView();
        // The microphone was never granted in this test, so the sheet's microphone button requests
        // it from the call activity.
        click(sheet.findViewById(R.id.numpad_microphone));
        assertEquals(MICROPHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        click(key(sheet.findViewById(R.id.numpad_digits), "5"));
        // Calling from the sheet starts a second call alongside the first, and that new call
        // becomes the current one.
        click(sheet.findViewById(R.id.numpad_call));
        assertEquals("sip:5@pbx.example.org", onCore(core -> core.getCurrentCall().getRemoteAddress().asStringUriOnly()));
        assertEquals(2, (int) onCore(Core::getCallsNb));
    }

    @Test
    public void inCallPermissionRequestGrantsRequestsOrSendsToSettings() {
        call("bob", false);
        CallActivity activity = callScreen().get();
        // This preference file records, per permission string, whether the app has already asked
        // for it, which decides between requesting again and sending the user to settings.
        android.content.SharedPreferences asked = activity.getSharedPreferences("mytel_runtime_permission_requests", 0);

        // Never asked: requested, and remembered as asked.
        new PermissionRequestAction(activity, 5L, CAMERA, false).invoke();
        assertEquals(CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(asked.getBoolean(CAMERA, false));
        assertEquals(5L, activity.videoCallbackId);

        // Asked before and no rationale: the app's settings, or the notice for the microphone.
        new PermissionRequestAction(activity, 6L, CAMERA, false).invoke();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        asked.edit().putBoolean(MICROPHONE, true).apply();
        // For the microphone with the last argument true, the same case shows the microphone toast
        // instead, and no audio callback id is kept.
        new PermissionRequestAction(activity, 7L, MICROPHONE, true).invoke();
        assertEquals(activity.getString(R.string.mytel_ux_microphone_access_off), ShadowToast.getTextOfLatestToast());
        assertEquals(0L, activity.audioCallbackId);

        // With a rationale to show, it is requested again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MICROPHONE, true);
        new PermissionRequestAction(activity, 8L, MICROPHONE, false).invoke();
        assertEquals(MICROPHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // Granted: done at once.
        grant(CAMERA);
        new PermissionRequestAction(activity, 9L, CAMERA, false).invoke();
        assertEquals(0L, activity.videoCallbackId);
        assertTrue(onCore(Core::isVideoPreviewEnabled));

        // A paused activity or no callback does nothing.
        activity.resumed = false;
        new PermissionRequestAction(activity, 10L, MICROPHONE, false).invoke();
        assertEquals(0L, activity.audioCallbackId);
    }

    @Test
    public void videoEarlyMediaShowsTheCameraPreviewOnTheOutgoingScreen() {
        Call audio = call("carol", false);
        ActivityController<CallActivity> controller = callScreen();
        OutgoingCallFragment screen = (OutgoingCallFragment) shown(controller.get());
        onCore(core -> {
            // Early media on an audio call gives no preview window; the call is then ended and the
            // screen destroyed so the video case starts with a fresh activity.
            audio.remoteEarlyMedia();
            return null;
        });
        assertNull(onCore(Core::getNativePreviewWindowId));
        onCore(core -> {
            audio.remoteEnd();
            return null;
        });
        controller.destroy();

        Call video = call("dave", true);
        screen = (OutgoingCallFragment) shown(callScreen().get());
        // Before any early media, a video call's outgoing screen shows the plain outgoing state
        // text.
        assertEquals(screen.getString(R.string.call_state_outgoing), ((TextView) screen.getView().findViewById(R.id.call_state)).getText().toString());
        onCore(core -> {
            video.remoteEarlyMedia();
            return null;
        });
        // The extra flush lets the state change travel to the main thread and back to the core,
        // where the preview window is set to the fragment's preview surface.
        onCore(core -> null);
        assertSame(screen.binding.previewSurface, onCore(Core::getNativePreviewWindowId));
    }

    @Test
    public void endedCallScreenClosesAfterOneSecondWhenHungUpTwoWhenRemoteEnded() {
        Call first = call("bob", false);
        CallActivity activity = callScreen().get();
        onCore(core -> {
            // Bob must be answered before a second call can be placed from the call screen.
            first.remoteAnswer();
            return null;
        });
        // A second call from the call screen: no other call screen, this one follows it, then bob again.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        navigate(activity, R.id.newCallFragment);
        ((EditText) shown(activity).getView().findViewById(R.id.number_input)).setText("carol");
        click(shown(activity).getView().findViewById(R.id.number_action));
        onCore(core -> null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The same remote_address view is kept and reused, so after carol is hung up it shows bob
        // again, and three seconds later the activity is still open because bob's call remains.
        TextView address = shown(activity).getView().findViewById(R.id.remote_address);
        assertEquals("sip:carol@pbx.example.org", address.getText().toString());
        click(shown(activity).getView().findViewById(R.id.hang_up));
        onCore(core -> null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(activity.isFinishing());
        assertEquals("sip:bob@pbx.example.org", address.getText().toString());
        // Ending the last call moves to the ended-call destination, which shows the contact's
        // name.
        click(shown(activity).getView().findViewById(R.id.hang_up));
        onCore(core -> null);
        assertEquals(R.id.endedCallFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());
        assertEquals("bob", ((TextView) shown(activity).getView().findViewById(R.id.name)).getText().toString());
        // Trace: not finishing at 900 ms but finishing at 1100 ms, so a local hang-up closes the
        // screen at about one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());

        Call second = call("carol", false);
        CallActivity remoteEnded = callScreen().get();
        onCore(core -> {
            second.remoteEnd();
            return null;
        });
        // Trace: not finishing at 1900 ms but finishing at 2100 ms, so a remote end keeps the
        // screen for about two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(remoteEnded.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(remoteEnded.isFinishing());
    }

    @Test
    public void callScreenAudioDeviceRecordingToastProximityCameraAndWindows() {
        Call call = call("bob", false);
        ActivityController<CallActivity> controller = callScreen();
        CallActivity activity = controller.get();
        View screen = shown(activity).getView();
        // The speaker button moves output to the speaker while input stays on the microphone, and
        // the audio device label follows.
        click(screen.findViewById(R.id.speaker));
        onCore(core -> null);
        assertEquals(AudioDevice.Type.Speaker, onCore(core -> call.getOutputAudioDevice().getType()));
        assertEquals(AudioDevice.Type.Microphone, onCore(core -> call.getInputAudioDevice().getType()));
        assertEquals("Speaker", ((TextView) screen.findViewById(R.id.audio_device)).getText().toString());

        // Remote recording is only reported on an answered call; after a second of idling the
        // toast tagged REMOTE_RECORDING is visible with the remote address, and a wake lock is
        // held.
        onCore(core -> {
            call.remoteAnswer();
            call.remoteRecording(true);
            return null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View toast = activity.toastsArea.findViewWithTag("REMOTE_RECORDING");
        assertEquals(View.VISIBLE, toast.getVisibility());
        assertEquals(activity.getString(R.string.call_remote_recording, "sip:bob@pbx.example.org"), ((TextView) toast.findViewById(R.id.toast_message)).getText().toString());
        assertTrue(org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock().isHeld());
        // Turning recording off removes the toast view from the area rather than hiding it.
        onCore(core -> {
            call.remoteRecording(false);
            return null;
        });
        assertNull(activity.toastsArea.findViewWithTag("REMOTE_RECORDING"));

        // Registering a back-facing camera at index 0 gives switch_camera a device to pick, which
        // the core names "Camera0 (back)".
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        click(screen.findViewById(R.id.switch_camera));
        assertEquals("Camera0 (back)", onCore(Core::getVideoDevice));
        // The windows and preview are set by hand so destroying the activity can be seen clearing
        // each one and releasing the wake lock.
        onCore(core -> {
            core.setNativeVideoWindowId(new Object());
            core.setNativePreviewWindowId(new Object());
            core.setVideoPreviewEnabled(true);
            return null;
        });
        controller.destroy();
        onCore(core -> null);
        assertNull(onCore(Core::getNativeVideoWindowId));
        assertNull(onCore(Core::getNativePreviewWindowId));
        assertFalse(onCore(Core::isVideoPreviewEnabled));
        assertFalse(org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock().isHeld());
    }
    @Test
    public void callScreenFollowsTheWindowsFoldingFeature() {
        // A separating, half-opened horizontal hinge whose bounds are a zero-height line at y 1000
        // across the full width.
        FoldingFeature hinge = new FoldingFeature() {
            @Override
            public Rect getBounds() {
                return new Rect(0, 1000, 1080, 1000);
            }

            @Override
            public boolean isSeparating() {
                return true;
            }

            @Override
            public FoldingFeature.OcclusionType getOcclusionType() {
                return FoldingFeature.OcclusionType.NONE;
            }

            @Override
            public FoldingFeature.Orientation getOrientation() {
                return FoldingFeature.Orientation.HORIZONTAL;
            }

            @Override
            public FoldingFeature.State getState() {
                return FoldingFeature.State.HALF_OPENED;
            }
        };
        // Every window tracker now emits a single layout holding this hinge; the reset in finally
        // restores the default so other tests are unaffected.
        WindowInfoTracker.overrideDecorator(tracker -> activity -> FlowKt.flowOf(new WindowLayoutInfo(List.of(hinge))));
        try {
            call("bob", false);
            CallActivity activity = callScreen().get();
            // The shared view model turns the platform feature into the app's own values: a
            // half-opened, horizontal fold.
            FoldingFeatureInfo fold = activity.sharedViewModel.foldingFeature.getValue();
            assertEquals(FoldPosture.HALF_OPENED, fold.foldState);
            assertEquals(FeatureKind.FOLD, fold.occlusionType);
            assertEquals(FeatureKind.HORIZONTAL, fold.getOrientation());
        } finally {
            WindowInfoTracker.reset();
        }
    }

    @Test
    public void callsListMergesCallsIntoAConferenceWhoseGridRemovesParticipants() {
        call("bob", false);
        call("carol", false);
        CallActivity activity = callScreen().get();
        navigate(activity, R.id.callsListFragment);
        CallsListFragment list = (CallsListFragment) shown(activity);
        // The list holds both calls' addresses in the order they were started.
        assertEquals(List.of("sip:bob@pbx.example.org", "sip:carol@pbx.example.org"), list.calls);

        // The options icon asks for confirmation before merging; cancelling closes the dialog and
        // creates no conference.
        click(list.binding.optionsIcon);
        Dialog merge = ShadowDialog.getLatestDialog();
        click(merge.findViewById(R.id.merge_cancel));
        assertFalse(merge.isShowing());
        assertNull(onCore(Core::getConference));
        click(list.binding.optionsIcon);
        merge = ShadowDialog.getLatestDialog();
        // Confirming merges both calls into a conference whose grid has one cell per participant,
        // in the same order as the calls.
        click(merge.findViewById(R.id.merge_confirm));
        onCore(core -> null);
        assertFalse(merge.isShowing());
        ViewGroup grid = list.conferenceBinding.gridLayout;
        assertEquals(2, grid.getChildCount());
        assertEquals("sip:carol@pbx.example.org", ((TextView) grid.getChildAt(1).findViewById(R.id.participant_name)).getText().toString());

        // A long press offers removal; cancelling keeps the participant, confirming removes it.
        grid.getChildAt(0).performLongClick();
        click(withText(list.participantMenu.getContentView(), activity.getString(R.string.call_kick_participant)));
        click(withText(list.kickDialog.getWindow().getDecorView(), activity.getString(R.string.call_dialog_cancel)));
        assertFalse(list.kickDialog.isShowing());
        assertEquals(2, onCore(core -> core.getConference().getParticipantAddresses().length).intValue());
        grid.getChildAt(0).performLongClick();
        click(withText(list.participantMenu.getContentView(), activity.getString(R.string.call_kick_participant)));
        // Confirming removes bob, the first cell, so the grid and the call list both hold carol
        // only.
        click(list.kickDialog.findViewById(R.id.kick_confirm));
        onCore(core -> null);
        assertEquals(1, grid.getChildCount());
        assertEquals("sip:carol@pbx.example.org", ((TextView) grid.getChildAt(0).findViewById(R.id.participant_name)).getText().toString());
        assertEquals(List.of("sip:carol@pbx.example.org"), list.calls);

        // The header icon leaves the list and returns to the outgoing call destination.
        click(list.binding.headerIcon);
        assertEquals(R.id.outgoingCallFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());
    }

    @Test
    public void transferAndNewCallTakeTheTypedNumberOrTheOnePickedAmongSeveral() {
        Call bob = call("bob", false);
        CallActivity activity = callScreen().get();
        navigate(activity, R.id.transferCallFragment);
        View transfer = shown(activity).getView();
        ((EditText) transfer.findViewById(R.id.number_input)).setText("carol");
        // A single typed entry is transferred at once and the screen goes back to the outgoing
        // call.
        click(transfer.findViewById(R.id.number_action));
        assertEquals("sip:carol@pbx.example.org", onCore(core -> bob.getReferToAddress().asStringUriOnly()));
        assertEquals(R.id.outgoingCallFragment, NavHostFragment.findNavController(shown(activity)).getCurrentDestination().getId());

        navigate(activity, R.id.transferCallFragment);
        TransferCallFragment picker = (TransferCallFragment) shown(activity);
        ((EditText) picker.getView().findViewById(R.id.number_input)).setText("dave, erin@other.example.org, bad address@");
        click(picker.getView().findViewById(R.id.number_action));
        onCore(core -> null);
        click(withText(picker.dialog.getWindow().getDecorView(), "sip:erin@other.example.org"));
        assertFalse(picker.dialog.isShowing());
        assertEquals("sip:erin@other.example.org", onCore(core -> bob.getReferToAddress().asStringUriOnly()));
        ((EditText) picker.getView().findViewById(R.id.number_input)).setText("bad address@");
        click(picker.getView().findViewById(R.id.number_action));
        onCore(core -> null);
        assertEquals(activity.getString(R.string.start_chat_invalid_number_toast), ShadowToast.getTextOfLatestToast());
        click(picker.getView().findViewById(R.id.back));

        navigate(activity, R.id.newCallFragment);
        View newCall = shown(activity).getView();
        ((EditText) newCall.findViewById(R.id.number_input)).setText("frank,grace");
        click(newCall.findViewById(R.id.number_action));
        onCore(core -> null);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "sip:grace@pbx.example.org"));
        assertEquals("sip:grace@pbx.example.org", onCore(core -> core.getCurrentCall().getRemoteAddress().asStringUriOnly()));
        assertEquals("sip:grace@pbx.example.org", ((TextView) shown(activity).getView().findViewById(R.id.remote_address)).getText().toString());
    }

    /** A call's control as the platform would give it, recording what it is asked. */
    private static final class RecordingControl implements CallControlScope {
        final List<Object> asked = new ArrayList<>();
        /**
         * Every method returns this result directly instead of suspending, so the coroutine under
         * test resumes at once; it stays a success here.
         */
        CallResult result = new CallSuccess();

        @Override
        public Object answer(int callType, kotlin.coroutines.Continuation<? super CallResult> continuation) {
            asked.add("answer " + callType);
            return result;
        }

        @Override
        public Object disconnect(DisconnectCause cause, kotlin.coroutines.Continuation<? super CallResult> continuation) {
            asked.add(cause);
            return result;
        }

        @Override
        public Object requestEndpointChange(unnamed.AudioDevice endpoint, kotlin.coroutines.Continuation<? super CallResult> continuation) {
            asked.add(endpoint);
            return result;
        }
    }

    private static Object blocking(Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            // The block runs on the test thread until it completes; the checked
            // InterruptedException is rethrown unchecked so the lambdas stay simple.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The current endpoint is set before the available list, and both are in place before the
     * session is returned to the coroutines under test.
     */
    private static TelecomCallSession session(int callType, RecordingControl control, unnamed.AudioDevice current, unnamed.AudioDevice... available) {
        TelecomCallSession session = new TelecomCallSession(new CallAttributes(callType),
                new CompatHolder((Object) new BluetoothDeviceChecker(RuntimeEnvironment.getApplication())), control);
        session.onCurrentEndpointChanged(current);
        session.onAvailableEndpointsChanged(List.of(available));
        return session;
    }

    /** The app on a device whose platform has the telecom service. */
    public static class TelecomApp extends MainScreenTest.AccountApp {
        @Override
        public void onCreate() {
            // The feature flag must be set before super.onCreate, because app startup decides
            // there whether to register with the telecom service.
            shadowOf(getPackageManager()).setSystemFeature("android.software.telecom", true);
            super.onCreate();
        }
    }

    @Test
    @Config(application = TelecomApp.class)
    public void callsGoToThePlatformsTelecomServiceWhoseAnswerAndHangUpReachTheCore() {
        TelecomManagerHelper helper = LinphoneApplication.coreContext().telecomManagerHelper;
        TelecomManager platform = RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class);
        // Registration left a phone account under the helper's handle.
        assertNotNull(platform.getPhoneAccount(helper.telecomManager.handle));
        ShadowTelecomManager telecom = shadowOf(platform);

        // A video call to bob: placed with the app's account, made active once answered, on the speaker.
        Call bob = call("bob", true);
        // The outgoing call is placed with the app's own account, and allowing it yields the app's
        // connection bound to bob's core call, still dialing.
        ShadowTelecomManager.OutgoingCallRecord placed = telecom.getOnlyOutgoingCall();
        assertEquals(helper.telecomManager.handle, placed.phoneAccount);
        TelecomConnection bobs = (TelecomConnection) telecom.allowOutgoingCall(placed);
        assertSame(bob, bobs.call);
        assertEquals(android.telecom.Connection.STATE_DIALING, bobs.getState());
        onCore(core -> {
            bob.remoteAnswer();
            return null;
        });
        // The audio state reports the earpiece with the speaker available; for this answered video
        // call the connection then asks for the speaker route.
        bobs.onCallAudioStateChanged(new CallAudioState(false, CallAudioState.ROUTE_EARPIECE, CallAudioState.ROUTE_EARPIECE | CallAudioState.ROUTE_SPEAKER));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.telecom.Connection.STATE_ACTIVE, bobs.getState());
        assertEquals(VideoProfile.STATE_BIDIRECTIONAL, bobs.getVideoState());
        assertEquals(CallAudioState.ROUTE_SPEAKER, bobs.getRequestedRoute());
        // The platform hangs up: the core ends the call, the platform's call is disconnected.
        bobs.onDisconnect();
        onCore(core -> null);
        assertEquals(Call.State.Released, bob.getState());
        assertEquals(android.telecom.Connection.STATE_DISCONNECTED, bobs.getState());

        // carol calls: the platform's answer reaches the core, the session is connected.
        Call carol = onCore(core -> core.receiveCall(core.interpretUrl("carol", false)));
        TelecomConnection carols = (TelecomConnection) telecom.allowIncomingCall(telecom.getLastIncomingCall());
        assertEquals(android.telecom.Connection.STATE_RINGING, carols.getState());
        carols.onAnswer(VideoProfile.STATE_AUDIO_ONLY);
        onCore(core -> null);
        assertEquals(Call.State.StreamsRunning, carol.getState());
        assertEquals(android.telecom.Connection.STATE_ACTIVE, carols.getState());
        assertEquals(ServiceEvent.ACTIVE, carols.getSession().getServiceEvents().getLast().getValue());
        // The platform rejects dave's call: the core declines it, the platform's ringing call is declined.
        Call dave = onCore(core -> core.receiveCall(core.interpretUrl("dave", false)));
        TelecomConnection daves = (TelecomConnection) telecom.allowIncomingCall(telecom.getLastIncomingCall());
        daves.onReject();
        onCore(core -> null);
        assertEquals(Call.Status.Declined, dave.getCallLog().getStatus());
        assertEquals(DisconnectCause.REJECTED, daves.getDisconnectCause().getCode());
        assertEquals(1, helper.pendingCalls.size());
    }

    @Test
    public void telecomCallSyncSpeakerPolicyAndEndpointSwitch() {
        // Connect: the channel is published, the callback told, the service active.
        RecordingControl control = new RecordingControl();
        unnamed.AudioDevice earpiece = new unnamed.AudioDevice(1);
        unnamed.AudioDevice speaker = new unnamed.AudioDevice(4);
        TelecomCallSession video = session(2, control, earpiece, earpiece, speaker);
        List<Boolean> connected = new ArrayList<>();
        // Connecting with 7 calls the callback once with true, publishes 7 as the channel state
        // and ends the service events on ACTIVE.
        blocking((scope, c) -> CallConnectCoroutineKt.connectCall(7, video, connected::add, c));
        assertEquals(List.of(Boolean.TRUE), connected);
        assertEquals(7, ((SessionValue) video.getChannelState().value).getState().getValue());
        assertEquals(ServiceEvent.ACTIVE, video.getServiceEvents().getLast().getValue());
        TelecomCallSession failing = session(1, control, earpiece, earpiece);
        List<Boolean> told = new ArrayList<>();
        try {
            // When the callback throws on true, the exception reaches the caller, the callback is
            // called again with false, and the session's stop signal is completed.
            blocking((scope, c) -> CallConnectCoroutineKt.connectCall(8, failing, value -> {
                told.add(value);
                if (value) {
                    throw new IllegalStateException("refused");
                }
            }, c));
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
        assertEquals(List.of(Boolean.TRUE, Boolean.FALSE), told);
        assertTrue(failing.getStopSignal().getStopped().isCompleted());

        // Answer and decline, by a session or a legacy connection; a closed session is left alone.
        CallSession session = new CallSession(new CallController(0, video, () -> new CallFailure(3)));
        session.getConnected().set(true);
        blocking((scope, c) -> CallConnectCoroutineKt.endCall(session, CallAction.Answer, 2, c));
        assertEquals(List.of("answer 2"), control.asked);
        // Declining clears the session's connected flag.
        blocking((scope, c) -> CallConnectCoroutineKt.endCall(session, CallAction.Decline, 2, c));
        assertFalse(session.getConnected().get());
        TelecomConnection connection = new TelecomConnection();
        // The same answer on a legacy connection makes it active with bidirectional video.
        blocking((scope, c) -> CallConnectCoroutineKt.endCall(new CallSession(new CallController(1, connection, CallSuccess::new)), CallAction.Answer, 2, c));
        assertEquals(VideoProfile.STATE_BIDIRECTIONAL, connection.getVideoState());
        assertEquals(android.telecom.Connection.STATE_ACTIVE, connection.getState());
        CallSession closed = new CallSession(new CallController(0, video, CallSuccess::new));
        // A closed session sends nothing, so the control still holds only the first answer.
        closed.getClosed().set(true);
        blocking((scope, c) -> CallConnectCoroutineKt.endCall(closed, CallAction.Answer, 2, c));
        assertEquals(1, control.asked.size());

        // Disconnect through the call's control (PageRenderTask's disconnect kind).
        blocking((scope, c) -> new PageRenderTask(null, DisconnectCause.REMOTE, new TelecomCallControlCallback(control), (byte) 2).run(c));
        assertEquals(DisconnectCause.REMOTE, ((DisconnectCause) control.asked.get(1)).getCode());

        // The speaker policy: a video call on the earpiece switches to the speaker, an audio call doesn't.
        assertEquals(Boolean.TRUE, blocking((scope, c) -> new CallEndCoroutine(video, null, (byte) 1).invoke(null, c)));
        assertSame(speaker, control.asked.get(2));
        assertEquals(Boolean.FALSE, blocking((scope, c) -> new CallEndCoroutine(session(1, control, earpiece, earpiece, speaker), null, (byte) 1).invoke(null, c)));
        assertEquals(Boolean.FALSE, blocking((scope, c) -> new CallEndCoroutine(session(2, control, earpiece, earpiece), null, (byte) 1).invoke(null, c)));
        assertEquals(3, control.asked.size());

        // The starting endpoint: switched at once, or after 2 s with a Bluetooth device, unless asked meanwhile.
        TelecomCallSession starting = session(1, control, earpiece, earpiece, speaker);
        // With no Bluetooth device, the starting endpoint is requested at once as the fourth
        // entry.
        blocking((scope, c) -> new ConversationCoroutine(starting, speaker, null, (byte) 0).invoke(null, c));
        assertSame(speaker, control.asked.get(3));
        // With a Bluetooth device available and a switch already requested, the coroutine waits at
        // least two seconds and then makes no request, so the count stays at four.
        TelecomCallSession bluetooth = session(1, control, earpiece, earpiece, new unnamed.AudioDevice(2));
        bluetooth.setSwitchRequested(true);
        long start = System.currentTimeMillis();
        blocking((scope, c) -> new ConversationCoroutine(bluetooth, speaker, null, (byte) 0).invoke(null, c));
        assertTrue(System.currentTimeMillis() - start >= 2000);
        assertEquals(4, control.asked.size());

        // The user's pick on a legacy connection (ActionContinuation kind 0) sets its audio route.
        blocking((scope, c) -> new ActionContinuation(connection, new unnamed.AudioDevice(4), null, (byte) 0).invoke(scope, c));
        assertEquals(CallAudioState.ROUTE_SPEAKER, connection.getRequestedRoute());
    }
}
