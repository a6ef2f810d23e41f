/*
 * Robolectric tests of the main screen once the intro has passed: the first list shown, the bottom
 * bar's tabs and badges, the new call button and the connection chip. Most tests run on
 * AccountApp. It writes a one-account config with the first launch behind and grants notifications
 * before the application starts, so no other activity is started. startPastIntro builds
 * MainActivity, alternates 1 s of looper time with a core flush three times, then flushes once
 * more. onCore is that flush, also used to change the core and let the main thread take the
 * result. The last test runs on the default application, which has no account.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.linphone.core.RegistrationState;
import org.linphone.ui.main.widget.MyTelConnectionChip;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.BottomNavBarBinding;

/** The main screen with an account: the start list, its navigation bar and connection chip. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** The app, started on a config with one account, the first launch behind. */
    public static class AccountApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), ".linphonerc"))) {
                writer.write("[app]\nfirst_6.0_launch=0\n[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n");
            } catch (IOException e) {
                // onCreate cannot throw the checked IOException, so it is rethrown unchecked and
                // the start fails.
                throw new IllegalStateException(e);
            }
            // Notifications allowed, so the main screen's start asks for no permission.
            shadowOf(this).grantPermissions("android.permission.POST_NOTIFICATIONS");
            super.onCreate();
        }
    }

    /** Runs the task on the core thread, then lets the main thread take what it posted. */
    private static void onCore(Function1<Core, Object> task) throws InterruptedException {
        CoreThread.onCore(1, task);
    }

    /** MainActivity started and run past its intro. */
    private static MainActivity startPastIntro() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three rounds of 1 s cover the intro and its fade. The core flush after each lets the
        // core answer what the main thread asked meanwhile.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            onCore(core -> null);
        }
        onCore(core -> null);
        return activity;
    }

    private static Fragment shownList(MainActivity activity) {
        // The nav host is the activity's primary navigation fragment, and the list on show is the
        // host's primary child.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static BottomNavBarBinding bar(MainActivity activity) {
        // The bar is read from whichever list is on show; callers fetch it again after a tab tap,
        // which replaces the list.
        return ((MainListFragment) shownList(activity)).navigationBar;
    }

    private static int currentDestination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.main_nav_container).getCurrentDestination().getId();
    }

    private static void tap(View tab) {
        tab.performClick();
        // Only the main looper is idled, because the navigation from the tap runs there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShown(String text, TextView view) {
        // Both visibility and text are checked, since a hidden badge can still hold a count.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(text, view.getText().toString());
    }

    @Test
    @Config(application = AccountApp.class)
    public void afterTheIntroTheHistoryListShowsAndTabsNavigate() throws Exception {
        MainActivity activity = startPastIntro();
        // No activity was started, so the start stayed on the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(R.id.historyListFragment, currentDestination(activity));
        BottomNavBarBinding bar = bar(activity);
        assertTrue(bar.getRoot().isShown());
        // The fresh config has no missed calls, so the first badge is gone.
        assertEquals(View.GONE, bar.firstBadge.getVisibility());

        tap(bar.secondTab);
        assertEquals(R.id.contactsListFragment, currentDestination(activity));
        // The bar is fetched again from the contacts list that replaced history.
        bar = bar(activity);
        // The selected tab is main1_500 and bold, the others main2_600 and regular.
        assertEquals(activity.getColor(R.color.main1_500), bar.secondTab.getCurrentTextColor());
        assertEquals(Typeface.BOLD, bar.secondTab.getTypeface().getStyle());
        assertEquals(activity.getColor(R.color.main2_600), bar.firstTab.getCurrentTextColor());
        assertEquals(Typeface.NORMAL, bar.firstTab.getTypeface().getStyle());

        // Tapping the selected tab again keeps contacts as the destination.
        tap(bar.secondTab);
        assertEquals(R.id.contactsListFragment, currentDestination(activity));
        tap(bar.thirdTab);
        assertEquals(R.id.conversationsListFragment, currentDestination(activity));
        tap(bar(activity).fourthTab);
        assertEquals(R.id.meetingsListFragment, currentDestination(activity));
        tap(bar(activity).firstTab);
        assertEquals(R.id.historyListFragment, currentDestination(activity));
        // Each tab replaces the list before it: back leaves the main screen.
        assertFalse(Navigation.findNavController(activity, R.id.main_nav_container).popBackStack());
    }

    @Test
    @Config(application = AccountApp.class)
    public void theCallsListOpensTheDialPad() throws Exception {
        MainActivity activity = startPastIntro();
        // The button sits clear of the navigation bar's tabs (and of their badges).
        int[] button = new int[2];
        int[] meetings = new int[2];
        View newCall = activity.findViewById(R.id.new_call_button);
        newCall.getLocationInWindow(button);
        bar(activity).fourthTab.getLocationInWindow(meetings);
        assertTrue(button[1] + newCall.getHeight() <= meetings[1]);
        tap(newCall);
        assertEquals(R.id.dialerDialogFragment, currentDestination(activity));
    }

    @Test
    @Config(application = AccountApp.class)
    public void badgesShowTheirCountsAndHiddenTabsTakeTheirBadge() throws Exception {
        // The core is prepared before the activity starts: meetings hidden, two missed calls and
        // one received message. The first screen therefore shows these counts.
        onCore(core -> {
            core.getConfig().setBool("ui", "hide_meetings", true);
            core.receiveMissedCall(core.interpretUrl("bob", false));
            core.receiveMissedCall(core.interpretUrl("carol", false));
            core.receiveChatMessage();
            return null;
        });
        MainActivity activity = startPastIntro();
        BottomNavBarBinding bar = bar(activity);
        assertShown("2", bar.firstBadge);
        assertShown("1", bar.secondBadge);
        assertEquals(View.VISIBLE, bar.thirdTab.getVisibility());
        // hide_meetings takes the fourth tab off the bar.
        assertEquals(View.GONE, bar.fourthTab.getVisibility());

        // Hiding the conversations tab hides the unread badge too, whatever its count.
        onCore(core -> {
            core.getConfig().setBool("ui", "hide_conversations", true);
            return null;
        });
        // A tab tap and a core flush give the new list a chance to read the changed config.
        tap(bar.secondTab);
        onCore(core -> null);
        // The bar belongs to the list that replaced the old one, so it is read again.
        bar = bar(activity);
        assertEquals(View.GONE, bar.thirdTab.getVisibility());
        assertEquals(View.GONE, bar.secondBadge.getVisibility());
        // The missed-call badge keeps its count of 2.
        assertShown("2", bar.firstBadge);
    }

    @Test
    @Config(application = AccountApp.class)
    public void chipFollowsRegistrationAndNetwork() throws Exception {
        MainActivity activity = startPastIntro();
        // The chip is found in the shown list's view.
        MyTelConnectionChip chip = shownList(activity).requireView().findViewById(R.id.connection_chip);
        // Not registered yet (state None): disconnected.
        assertEquals("Disconnected", chip.label.getText().toString());
        onCore(core -> {
            // Each state change is made on the core thread; onCore's return means the chip's
            // update has reached the main thread.
            core.getDefaultAccount().setRegistrationState(RegistrationState.Progress, "");
            return null;
        });
        assertEquals("Connecting…", chip.label.getText().toString());
        onCore(core -> {
            core.getDefaultAccount().setRegistrationState(RegistrationState.Ok, "");
            return null;
        });
        assertEquals("Connected", chip.label.getText().toString());
        onCore(core -> {
            // Losing the network overrides a registered account: the chip says Disconnected while
            // the state is still Ok.
            core.setNetworkReachable(false);
            return null;
        });
        assertEquals("Disconnected", chip.label.getText().toString());
        onCore(core -> {
            core.setNetworkReachable(true);
            return null;
        });
        assertEquals("Connected", chip.label.getText().toString());
    }

    @Test
    public void chipWithoutAccountSaysSo() throws Exception {
        // Without a Config annotation this runs on the default application, whose config holds no
        // account.
        MainActivity activity = startPastIntro();
        MyTelConnectionChip chip = shownList(activity).requireView().findViewById(R.id.connection_chip);
        assertEquals("No account", chip.label.getText().toString());
    }
}
