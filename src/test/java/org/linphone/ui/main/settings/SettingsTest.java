/*
 * Robolectric tests of the settings screen, reached through MainActivity's navigation. Before the
 * application's own startup, AccountApp writes a .linphonerc file with one account and chosen
 * call-redirection, transport and media-encryption values. The onCore and config helpers read
 * values back through the core thread, so any write the UI posted there has already run.
 * openSettings drives the activity until the settings fragment is shown, and tap clicks a view and
 * drains the main looper. Each test then compares the fragment's binding and view model with the
 * core's config, before and after UI actions.
 */
package org.linphone.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import kotlin.jvm.functions.Function1;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Core;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.settings.fragment.SettingsFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.SettingsBinding;
import unnamed.SettingsCallsBinding;
import unnamed.SettingsNetworkBinding;

/**
 * The settings screen (C1), opened from the main screen's navigation with an account configured:
 * its switch and dropdowns follow the core's config, choices reach the view model and the core,
 * sections expand and collapse, a picked ringtone reaches the core and the return refreshes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsTest.AccountApp.class)
public class SettingsTest {
    /** The app, started on a config with one account, call redirection on, TLS and ZRTP chosen. */
    public static class AccountApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            // The file is written before super.onCreate, so it is already in the files directory
            // when the inherited startup runs.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\ncall_redirection_service=1\ntransport=tls\nmedia_encryption=zrtp\n"
                        + "[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so a failed write is rethrown
                // unchecked and stops the test run.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    private ActivityController<MainActivity> controller;

    /** Runs the task on the core thread, then lets the main thread take what it posted. */
    private static String onCore(Function1<Core, String> task) throws InterruptedException {
        // The tests pass tasks that return null only to wait, so both threads have drained what
        // was queued before the next assertion.
        return CoreThread.onCore(1, task);
    }

    private static String config(String section, String key) throws InterruptedException {
        // Passing null as the default makes a key missing from the config come back as null, so an
        // assertion on a value fails instead of matching a default.
        return onCore(core -> core.getConfig().getString(section, key, null));
    }

    /** MainActivity past its intro, then the settings destination of its navigation, shown. */
    private SettingsFragment openSettings() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The activity reaches settings only after timed work. Each round lets one second of
        // main-looper time pass and then makes a core round trip, so replies can come back and be
        // handled before the next round.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            onCore(core -> null);
        }
        // The core round trip after the navigation and idle lets core work started by the new
        // screen finish before its views are read.
        Navigation.findNavController(activity, R.id.main_nav_container).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        onCore(core -> null);
        // The screen sits in a nested host: the activity's primary navigation fragment holds, in
        // its child manager, the destination now shown. The cast fails if any other destination is
        // on top.
        return (SettingsFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(View view) {
        view.performClick();
        // Click handlers may post work to the main thread, so the looper is drained before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsFollowTheConfigAndDropdownChoicesReachTheViewModelAndTheCore() throws Exception {
        // The first checks mirror AccountApp's config: call_redirection_service=1 checks the
        // switch, transport=tls selects "TLS", media_encryption=zrtp selects "ZRTP".
        SettingsFragment fragment = openSettings();
        SettingsBinding binding = fragment.binding;
        assertTrue(binding.settingsRowThreeSwitch.isChecked());
        SettingsNetworkBinding network = binding.networkSettings;
        assertEquals(3, network.transportSpinner.getAdapter().getCount());
        assertEquals("TLS", network.transportSpinner.getSelectedItem());
        assertEquals("ZRTP", network.mediaEncryptionSpinner.getSelectedItem());
        SettingsCallsBinding calls = binding.callsSettings;
        assertEquals(4, calls.audioCodecSpinner.getAdapter().getCount());
        assertEquals("Opus", calls.audioCodecSpinner.getSelectedItem());

        // The network section (inside Advanced) shown, a choice in each of its dropdowns.
        tap(binding.settingsValueTwo);
        tap(binding.settingsValueThree);
        // Index 1 of the transport list maps to "tcp" and index 3 of the encryption list to
        // "dtls", as the config assertions below show.
        network.transportSpinner.setSelection(1);
        network.mediaEncryptionSpinner.setSelection(3);
        // One idle after both selections lets their listeners run and post their core writes.
        // config() then waits on the core thread for those writes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), fragment.getViewModel().transportIndex.getValue());
        assertEquals(Integer.valueOf(3), fragment.getViewModel().mediaEncryptionIndex.getValue());
        assertEquals("tcp", config("app", "transport"));
        assertEquals("dtls", config("app", "media_encryption"));
    }

    @Test
    public void sectionsToggleAndTheSwitchAndItsLabelPostToTheCore() throws Exception {
        SettingsBinding binding = openSettings().binding;
        // The calls section starts collapsed, and each tap on row four flips its visibility.
        assertEquals(View.GONE, binding.callsSettings.getRoot().getVisibility());
        tap(binding.settingsRowFour);
        assertEquals(View.VISIBLE, binding.callsSettings.getRoot().getVisibility());
        tap(binding.settingsRowFour);
        assertEquals(View.GONE, binding.callsSettings.getRoot().getVisibility());

        tap(binding.settingsRowThreeSwitch);
        assertEquals("0", config("app", "call_redirection_service"));
        assertFalse(binding.settingsRowThreeSwitch.isChecked());
        // Tapping the label row flips the same setting back to "1" and re-checks the switch, so
        // both controls drive one value.
        tap(binding.settingsRowOne);
        assertEquals("1", config("app", "call_redirection_service"));
        assertTrue(binding.settingsRowThreeSwitch.isChecked());
    }

    @Test
    public void aPickedRingtoneReachesTheCoreAndTheReturnRereadsTheSettings() throws Exception {
        SettingsFragment fragment = openSettings();
        tap(fragment.binding.callsSettings.ringtoneRow);
        // The ringtone row starts the system picker through the activity, and the view model marks
        // a refresh as pending.
        Intent picker = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(Boolean.TRUE, fragment.getViewModel().refreshPending.getValue());

        controller.pause();
        Uri uri = Uri.parse("content://media/internal/audio/media/7");
        // A cancelled result with null data is delivered first and must not throw. The stored
        // ringtone comes from the OK result after it.
        fragment.onActivityResult(89, Activity.RESULT_CANCELED, null);
        fragment.onActivityResult(89, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, uri));
        onCore(core -> {
            // This changes the core config directly while the activity is paused, so only the
            // resume refresh can bring "UDP" to the spinner.
            core.getConfig().setString("app", "transport", "udp");
            return null;
        });
        controller.resume();
        // The resume refresh reads through the core thread, so this round trip lets it finish
        // before the spinner and the pending flag are checked.
        onCore(core -> null);
        assertEquals(uri.toString(), config("sound", "local_ring"));
        assertEquals("UDP", fragment.binding.networkSettings.transportSpinner.getSelectedItem());
        assertEquals(Boolean.FALSE, fragment.getViewModel().refreshPending.getValue());
    }
}
