/*
 * Drives MainActivity's account screens under Robolectric against two preset accounts. AccountsApp
 * writes the core's config file before the application starts, so Alice's account uses a TLS proxy
 * and Bob's a plain one. Each test prepares the core through onCore, gets past the intro with
 * startPastIntro, and navigates to a settings destination with an accountIdentity argument. It
 * then taps views and checks the account parameters, the config, the client identity repository
 * and the navigation. tap and open drain the main looper, and open also runs a core round, so UI
 * work and core callbacks settle before an assertion.
 */
package org.linphone.ui.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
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
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.settings.fragment.AccountProfileSecureModeFragment;
import org.linphone.ui.main.settings.fragment.AccountSettingsFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AccountAdvancedSettingsBinding;
import unnamed.AccountSettingsFragmentBinding;
import unnamed.DialogRemoveAccountBinding;
import unnamed.AccountProfileSecureModeFragmentBinding;
import unnamed.ViewDataBinding;

/** An account's settings, secure mode and removal, opened in the main screen's navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountSettingsTest.AccountsApp.class)
public class AccountSettingsTest {
    /**
     * The identities are compared with each account's asStringUriOnly form in account().
     */
    private static final String ALICE = "sip:alice@pbx.example.org";
    private static final String BOB = "sip:bob@pbx.example.org";

    /** Alice's account reaches its server over TLS (a client certificate can serve it), Bob's over UDP. */
    public static class AccountsApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            // The file is written before super.onCreate so the core reads both accounts at
            // startup: proxy_0 is Alice with transport=tls, and proxy_1 is Bob with no transport
            // parameter.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\n"
                    + "[proxy_0]\nreg_identity=" + ALICE + "\nreg_proxy=sip:pbx.example.org;transport=tls\n"
                    + "[proxy_1]\nreg_identity=" + BOB + "\nreg_proxy=sip:pbx.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw a checked exception, so the write failure is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            super.onCreate();
        }
    }

    /** Runs the task on the core thread, then lets the main thread take what it posted. */
    private static void onCore(Function1<Core, Object> task) throws InterruptedException {
        // The task's result is dropped, so tests assert inside the task itself.
        CoreThread.onCore(1, task);
    }

    private static MainActivity startPastIntro() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three steps of 1 s of main-looper time, each followed by a core round, so startup work
        // passed between the main and core threads can finish.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            onCore(core -> null);
        }
        return activity;
    }

    private static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_container);
    }

    /** Opens the destination for the account, and lets it load. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(MainActivity activity, int destination, String identity) throws InterruptedException {
        Bundle args = new Bundle();
        // Each destination finds its account through this argument.
        args.putString("accountIdentity", identity);
        nav(activity).navigate(destination, args);
        // Idling completes the navigation's fragment transaction; the core round then lets the
        // fragment load its account.
        shadowOf(Looper.getMainLooper()).idle();
        onCore(core -> null);
        // The cast is unchecked, so a caller that names the wrong fragment type gets a
        // ClassCastException at the assignment.
        return (T) activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(View view) {
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Account account(Core core, String identity) {
        // Linear scan over the accounts; it returns null when none matches, which the removal test
        // uses.
        for (Account account : core.getAccountList()) {
            if (account.getParams().getIdentityAddress().asStringUriOnly().equals(identity)) {
                return account;
            }
        }
        return null;
    }

    @Test
    public void settingsShowTheAccountAndLeavingWritesTheChangesIntoIt() throws Exception {
        onCore(core -> {
            // Push is made available before the activity starts, so the label has no "not
            // available" suffix and the switch is enabled.
            core.setPushNotificationAvailable(true);
            AccountParams params = account(core, ALICE).getParams();
            params.setVoicemailAddress(Factory.instance().createAddress("sip:vm@pbx.example.org"));
            return null;
        });
        MainActivity activity = startPastIntro();
        AccountSettingsFragmentBinding screen = ((AccountSettingsFragment) open(activity, R.id.accountSettingsFragment, ALICE)).binding;
        assertEquals("sip:vm@pbx.example.org", screen.voicemailUriInput.getText().toString());
        assertEquals("Push notifications", screen.pushNotificationLabel.getText().toString());
        assertTrue(screen.pushNotificationSwitch.isEnabled());

        // The sections start collapsed; a header opens and closes its own.
        assertEquals(View.GONE, screen.natPolicySettings.getRoot().getVisibility());
        tap(screen.natPolicyHeader);
        assertEquals(View.VISIBLE, screen.natPolicySettings.getRoot().getVisibility());
        assertEquals(View.GONE, screen.advancedSettings.getRoot().getVisibility());
        tap(screen.natPolicyHeader);
        assertEquals(View.GONE, screen.natPolicySettings.getRoot().getVisibility());

        screen.pushNotificationSwitch.setChecked(true);
        screen.applyInternationalPrefixSwitch.setChecked(true);
        screen.replacePlusBy00Switch.setChecked(true);
        // Clearing the field is expected to remove the voicemail address, which is checked as null
        // below.
        screen.voicemailUriInput.setText("");
        screen.mwiUriInput.setText("sip:mwi@pbx.example.org");
        screen.directoryUrlInput.setText("https://dir.example.org/list");
        // Leaving through the back button writes the edited values into Alice's account.
        tap(screen.backButton);
        onCore(core -> {
            AccountParams params = account(core, ALICE).getParams();
            assertTrue(params.isPushNotificationAllowed());
            assertTrue(params.getUseInternationalPrefixForCallsAndChats());
            assertTrue(params.isDialEscapePlusEnabled());
            assertNull(params.getVoicemailAddress());
            assertEquals("sip:mwi@pbx.example.org", params.getMwiServerAddress().asStringUriOnly());
            // The directory URL goes to the config's app section under the identity followed by
            // "_directory_url".
            assertEquals("https://dir.example.org/list", core.getConfig().getString("app", ALICE + "_directory_url", null));
            // The other account keeps its own.
            assertFalse(account(core, BOB).getParams().isPushNotificationAllowed());
            return null;
        });
        // Going back lands on the history list.
        assertEquals(R.id.historyListFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void certificateButtonsImportReplaceAndDeleteAsTheAccountAllows() throws Exception {
        MainActivity activity = startPastIntro();
        AccountSettingsFragmentBinding screen = ((AccountSettingsFragment) open(activity, R.id.accountSettingsFragment, BOB)).binding;
        // Without push on the device, the switch says so and is disabled.
        assertEquals("Push notifications (not available)", screen.pushNotificationLabel.getText().toString());
        assertFalse(screen.pushNotificationSwitch.isEnabled());
        // Over UDP no certificate can serve the account.
        tap(screen.advancedSettingsHeader);
        AccountAdvancedSettingsBinding advanced = screen.advancedSettings;
        assertEquals(View.VISIBLE, advanced.getRoot().getVisibility());
        assertEquals("A client certificate can't be used with this account", advanced.certificateStatus.getText().toString());
        assertFalse(advanced.importCertificateButton.isEnabled());
        assertEquals(View.GONE, advanced.deleteCertificateButton.getVisibility());

        // Pops Bob's screen before opening Alice's.
        nav(activity).popBackStack();
        screen = ((AccountSettingsFragment) open(activity, R.id.accountSettingsFragment, ALICE)).binding;
        tap(screen.advancedSettingsHeader);
        advanced = screen.advancedSettings;
        assertEquals("Import a client certificate to sign in with it", advanced.certificateStatus.getText().toString());
        assertEquals("Import certificate", advanced.importCertificateButton.getText().toString());
        assertTrue(advanced.importCertificateButton.isEnabled());

        // The picked file is installed for the account.
        tap(advanced.importCertificateButton);
        // The import button starts a document picker for a result.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        // The picker returns a content URI as if a file had been chosen.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/alice.p12")));
        // A core round lets the installation finish before the status is read.
        onCore(core -> null);
        assertEquals("Client certificate installed", advanced.certificateStatus.getText().toString());
        assertEquals("Replace certificate", advanced.importCertificateButton.getText().toString());
        assertEquals(View.VISIBLE, advanced.deleteCertificateButton.getVisibility());
        onCore(core -> {
            assertTrue(LinphoneApplication.coreContext().clientIdentityRepository.hasClientIdentity(account(core, ALICE)));
            return null;
        });

        tap(advanced.deleteCertificateButton);
        onCore(core -> {
            assertFalse(LinphoneApplication.coreContext().clientIdentityRepository.hasClientIdentity(account(core, ALICE)));
            return null;
        });
        assertEquals("Import a client certificate to sign in with it", advanced.certificateStatus.getText().toString());
        assertEquals(View.GONE, advanced.deleteCertificateButton.getVisibility());

        // The block above the sections imports and deletes as well.
        tap(screen.importCertificateButton);
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/alice.p12")));
        onCore(core -> null);
        assertEquals("Client certificate installed", screen.mCertificateStatus.getText().toString());
        assertEquals(View.VISIBLE, screen.deleteCertificateButton.getVisibility());
        tap(screen.deleteCertificateButton);
        onCore(core -> null);
        assertEquals("Import certificate", screen.importCertificateButton.getText().toString());
        assertEquals(View.GONE, screen.deleteCertificateButton.getVisibility());
    }

    @Test
    public void secureModeHighlightsTheCurrentModeAndKeepsTheChoice() throws Exception {
        MainActivity activity = startPastIntro();
        AccountProfileSecureModeFragmentBinding screen = ((AccountProfileSecureModeFragment) open(activity, R.id.accountProfileSecureModeFragment, ALICE)).binding;
        // The current mode is checked and disabled, so it can't be chosen again; the other mode
        // stays enabled.
        assertTrue(screen.defaultModeButton.isChecked());
        assertFalse(screen.defaultModeButton.isEnabled());
        assertFalse(screen.interopModeButton.isChecked());
        assertTrue(screen.interopModeButton.isEnabled());

        // Tapping the interop row moves the checked and disabled state over to the interop button.
        tap(screen.interopModeView);
        assertTrue(screen.interopModeButton.isChecked());
        assertFalse(screen.interopModeButton.isEnabled());
        assertFalse(screen.defaultModeButton.isChecked());
        assertTrue(screen.defaultModeButton.isEnabled());

        // The choice is the account's: shown again on return, and not another account's.
        tap(screen.selectView);
        screen = ((AccountProfileSecureModeFragment) open(activity, R.id.accountProfileSecureModeFragment, ALICE)).binding;
        assertTrue(screen.interopModeButton.isChecked());
        tap(screen.defaultModeButton);
        assertTrue(screen.defaultModeButton.isChecked());
        // Bob's screen opens with the default mode, so Alice's choice didn't carry over to him.
        nav(activity).popBackStack();
        screen = ((AccountProfileSecureModeFragment) open(activity, R.id.accountProfileSecureModeFragment, BOB)).binding;
        assertTrue(screen.defaultModeButton.isChecked());
        onCore(core -> {
            // The default passed in is true, so false here means Alice's key was written with
            // false.
            assertFalse(core.getConfig().getBool("app", ALICE + "_interop_mode", true));
            return null;
        });
    }

    private static DialogRemoveAccountBinding removeDialog(AccountSettingsFragment fragment) {
        // Shows the dialog and idles so it is on screen before its views are read.
        fragment.showRemoveAccountDialog();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.removeAccountDialog;
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's content view holds a single layout, whose binding is taken from its first
        // child.
        return (DialogRemoveAccountBinding) ViewDataBinding.bindingOf(content.getChildAt(0));
    }

    @Test
    public void removeAccountDialogRemovesOnConfirmOnly() throws Exception {
        onCore(core -> {
            // Bob's auth info is added so the removal can be seen to delete it along with the
            // account.
            core.addAuthInfo(Factory.instance().createAuthInfo("bob", null, "secret", null, null, "pbx.example.org"));
            return null;
        });
        MainActivity activity = startPastIntro();
        AccountSettingsFragment fragment = open(activity, R.id.accountSettingsFragment, BOB);

        // The left button only closes the dialog.
        tap(removeDialog(fragment).leftButton);
        assertFalse(fragment.removeAccountDialog.isShowing());
        // Tapping the dialog's root layout closes it as well.
        tap(removeDialog(fragment).rootLayout);
        assertFalse(fragment.removeAccountDialog.isShowing());
        onCore(core -> {
            assertEquals(2, core.getAccountList().length);
            return null;
        });

        // Only the right button removes the account.
        tap(removeDialog(fragment).rightButton);
        onCore(core -> {
            assertNull(account(core, BOB));
            assertEquals(1, core.getAccountList().length);
            // No auth info is left after Bob's removal.
            assertEquals(0, core.getAuthInfoList().length);
            return null;
        });
        assertFalse(fragment.removeAccountDialog.isShowing());
        // Removing the account returns to the history list.
        assertEquals(R.id.historyListFragment, nav(activity).getCurrentDestination().getId());
    }
}
