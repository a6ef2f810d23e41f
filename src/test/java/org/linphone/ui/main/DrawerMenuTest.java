/*
 * Drives the main screen's side menu under Robolectric: opening settings, an account's profile and
 * its sub-pages, removing accounts from the profile, and quitting. The drawer slides by scroller
 * steps that Robolectric never triggers, so idle() advances the main looper in 20 ms steps and
 * calls computeScroll after each one, then drains the core thread. Account state is read on the
 * core thread and handed back after such an idle. Each test builds MainActivity itself; the second
 * test swaps in an application with two accounts to follow the default account as each one is
 * removed.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import java.time.Duration;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreStartTest;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.ui.assistant.AssistantActivity;
import org.linphone.ui.main.settings.fragment.AccountProfileFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.DialogRemoveAccountBinding;
import unnamed.ViewDataBinding;

/** The side menu of the main screen and the account profile it opens, with one account configured. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityObserversTest.AccountApp.class)
public class DrawerMenuTest {
    /**
     * The configured account's identity, expected both as its menu row's text and as the
     * accountIdentity argument of the profile pages.
     */
    private static final String ALICE = "sip:alice@pbx.example.org";

    /**
     * Lets the main looper run a second of work, the drawer slide (Robolectric draws no frames, so
     * its slide is stepped here as each drawn frame would), the core thread its tasks, then the
     * main looper again.
     */
    private static void idle(MainActivity activity) throws InterruptedException {
        // 50 steps of 20 ms give one second of main-looper time, with the drawer advanced after
        // each step.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            activity.getDrawerMenu().computeScroll();
        }
        // A no-op core task, so the core thread runs what the UI asked of it.
        CoreThread.onCore(1, core -> null);
    }

    private static void tap(MainActivity activity, int id) throws InterruptedException {
        // performClick returns true only when a click listener ran, so a button that is not wired
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
        idle(activity);
    }

    private static int accountCount(MainActivity activity) throws InterruptedException {
        int[] count = new int[1];
        // The count is read on the core thread into a one-slot array, because a lambda can only
        // capture effectively final locals; Unit.INSTANCE is the return value the Kotlin callback
        // expects.
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            count[0] = core.getAccountList().length;
            return Unit.INSTANCE;
        });
        // The core drain inside idle lets the posted read run before the count is returned.
        idle(activity);
        return count[0];
    }

    @Test
    public void drawerOpensSettingsAndTheAccountProfile() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(activity);
        // The second pass runs work that was queued during the first one.
        idle(activity);
        NavController nav = Navigation.findNavController(activity, R.id.main_nav_container);

        tap(activity, R.id.drawer_menu_button);
        assertTrue(activity.getDrawerMenu().isDrawerOpen(GravityCompat.START));
        tap(activity, R.id.drawer_menu_settings);
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
        // Choosing an entry closes the drawer as well as navigating.
        assertFalse(activity.getDrawerMenu().isDrawerOpen(GravityCompat.START));

        // The account's row opens its profile, whose entries open its settings and secure mode.
        tap(activity, R.id.drawer_menu_button);
        // With one account, its row is the first child of the accounts container.
        TextView row = (TextView) ((ViewGroup) activity.findViewById(R.id.drawer_menu_accounts)).getChildAt(0);
        assertEquals(ALICE, row.getText().toString());
        assertTrue(row.performClick());
        idle(activity);
        assertEquals(R.id.accountProfileFragment, nav.getCurrentDestination().getId());
        assertEquals(ALICE, nav.getCurrentBackStackEntry().getArguments().getString("accountIdentity"));
        assertFalse(activity.getDrawerMenu().isDrawerOpen(GravityCompat.START));
        tap(activity, R.id.account_profile_settings);
        assertEquals(R.id.accountSettingsFragment, nav.getCurrentDestination().getId());
        assertEquals(ALICE, nav.getCurrentBackStackEntry().getArguments().getString("accountIdentity"));
        // Back to the profile before its next entry is tapped.
        nav.popBackStack();
        idle(activity);
        tap(activity, R.id.account_profile_secure_mode);
        assertEquals(R.id.accountProfileSecureModeFragment, nav.getCurrentDestination().getId());
        assertEquals(ALICE, nav.getCurrentBackStackEntry().getArguments().getString("accountIdentity"));
        nav.popBackStack();
        idle(activity);

        // Remove: the dialog asks, and confirming removes the account and leaves the profile.
        assertEquals(1, accountCount(activity));
        // Confirming the removal deletes the account and pops the profile, which leaves settings
        // on screen.
        removeFromProfile(activity);
        assertEquals(0, accountCount(activity));
        assertEquals(R.id.settingsFragment, nav.getCurrentDestination().getId());
    }

    /** In the open profile: remove, then confirm in the dialog, which closes. */
    private static void removeFromProfile(MainActivity activity) throws InterruptedException {
        tap(activity, R.id.account_profile_remove);
        Fragment profile = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // The profile keeps the shown dialog in removeAccountDialog, so the test reads it there.
        Dialog dialog = ((AccountProfileFragment) profile).removeAccountDialog;
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's layout is the first child of its content view; the binding bound to it
        // gives access to the confirm button.
        assertTrue(((DialogRemoveAccountBinding) ViewDataBinding.bindingOf(content.getChildAt(0))).rightButton.performClick());
        idle(activity);
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(application = CoreStartTest.InjectedApp.class)
    public void removingTheCurrentAccountMakesTheNextOneDefaultThenTheLastOpensTheAssistant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Notifications are granted before the activity starts, so startup asks for no permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(activity);
        assertEquals(ALICE, activity.viewModel.accountId.getValue());
        // Bob should become default after alice's removal; null marks the last pass, after which
        // no account remains.
        for (String remaining : new String[] {"sip:bob@pbx.example.org", null}) {
            tap(activity, R.id.drawer_menu_button);
            // The first row is always the current default account, so each pass removes that one.
            assertTrue(((ViewGroup) activity.findViewById(R.id.drawer_menu_accounts)).getChildAt(0).performClick());
            idle(activity);
            removeFromProfile(activity);
            idle(activity);
            if (remaining != null) {
                assertEquals(remaining, activity.viewModel.accountId.getValue());
                // The default account is also checked on the core itself, not only in the view
                // model.
                assertEquals(remaining, CoreThread.run(core -> core.getDefaultAccount().getParams().getIdentityAddress().asStringUriOnly()));
                // While an account remains, no other activity has been started.
                assertNull(shadowOf(app).getNextStartedActivity());
            }
        }
        // Removing the last account starts the assistant.
        assertEquals(AssistantActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void quitStopsTheCoreThenClosesTheApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(activity);
        tap(activity, R.id.drawer_menu_button);
        assertTrue(activity.findViewById(R.id.drawer_menu_quit).performClick());
        Thread coreThread = LinphoneApplication.coreContext().coreThread.getLooper().getThread();
        // Quitting stops the core, whose thread must end within five seconds.
        coreThread.join(5000);
        assertFalse(coreThread.isAlive());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The activity finishes only after the core stops and after more than 400 ms, but no more
        // than 600 ms, of main-looper time.
        assertTrue(activity.isFinishing());
    }
}
