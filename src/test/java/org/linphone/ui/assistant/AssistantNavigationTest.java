/*
 * Walks the first-launch screens under Robolectric, pressing buttons as a user would and reading
 * where the assistant's NavController lands. The helpers reach the NavHostFragment in
 * assistant_nav_container and its primary navigation fragment, the screen currently shown. click
 * idles the main looper afterwards so posted navigation has run before any check. Started intents
 * are read from the application's shadow, one per getNextStartedActivity call.
 */
package org.linphone.ui.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;

import one.mytel.softphone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.ui.assistant.fragment.PermissionsFragment;
import org.linphone.ui.welcome.WelcomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AssistantPermissionsFragmentBinding;

/** The first-launch path: Welcome, then the assistant's screens as a user clicks through them. */
@RunWith(RobolectricTestRunner.class)
public class AssistantNavigationTest {
    /**
     * The application Robolectric made for this test; its shadow records the intents the screens
     * start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private static NavHostFragment host(AssistantActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.assistant_nav_container);
    }

    private static NavController navController(AssistantActivity activity) {
        return host(activity).getNavController();
    }

    private static AssistantPermissionsFragmentBinding currentPermissions(AssistantActivity activity) {
        // The cast holds only while the permissions screen is the current destination.
        return ((PermissionsFragment) host(activity).getChildFragmentManager().getPrimaryNavigationFragment()).binding;
    }

    private static void click(AssistantActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void welcomeActionOpensTheAssistant() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(1, ((ViewPager2) welcome.findViewById(R.id.welcome_pager)).getAdapter().getItemCount());
        welcome.findViewById(R.id.welcome_action).performClick();
        assertEquals(AssistantActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void skipLandingWarningThenLogin() {
        AssistantActivity activity = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        NavController nav = navController(activity);
        // The assistant opens on the permissions screen.
        assertEquals(R.id.permissionsFragment, nav.getCurrentDestination().getId());
        currentPermissions(activity).doNotAllowGrantPermissions.performClick();
        // The binding's button is clicked directly, not through click, so the looper is idled here
        // by hand.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.landingFragment, nav.getCurrentDestination().getId());

        click(activity, R.id.third_party_sip_account);
        assertEquals(R.id.thirdPartySipAccountWarningFragment, nav.getCurrentDestination().getId());
        click(activity, R.id.warning_terms);
        // Each getNextStartedActivity takes one intent off the queue, so each link is read right
        // after its own click.
        Intent terms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://example.org/terms", terms.getDataString());
        click(activity, R.id.warning_privacy);
        assertEquals("https://example.org/privacy", shadowOf(app).getNextStartedActivity().getDataString());

        // Cancel returns to the landing screen; the warning has to be opened again before
        // accepting.
        click(activity, R.id.warning_cancel);
        assertEquals(R.id.landingFragment, nav.getCurrentDestination().getId());
        click(activity, R.id.third_party_sip_account);
        click(activity, R.id.warning_accept);
        assertEquals(R.id.thirdPartySipAccountLoginFragment, nav.getCurrentDestination().getId());
        // Accepting stores the agreement in the core's config, read on the core thread through
        // CoreThread, which waits up to five seconds.
        assertTrue(CoreThread.run(core -> core.getConfig().getBool("app", "read_and_agree_terms_and_privacy", false)));
    }

    @Test
    public void grantedRowsAreHiddenAndGrantAsksTheRest() {
        // Granted before the activity is built, so the permissions screen already sees them when
        // it first shows.
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
        AssistantActivity activity = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        AssistantPermissionsFragmentBinding permissions = currentPermissions(activity);
        assertEquals(View.GONE, permissions.recordAudioRow.getVisibility());
        assertEquals(View.GONE, permissions.accessCameraRow.getVisibility());
        assertEquals(View.VISIBLE, permissions.readContactsRow.getVisibility());
        assertEquals(View.VISIBLE, permissions.postNotificationsRow.getVisibility());

        // Grant starts a permission request that includes READ_CONTACTS, which is not yet granted.
        permissions.performNow.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains("android.permission.READ_CONTACTS"));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        // Robolectric does not answer the request itself, so a denial of every permission is fed
        // straight to the activity.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        // Even with everything denied the assistant moves on to the landing screen.
        assertEquals(R.id.landingFragment, navController(activity).getCurrentDestination().getId());
    }
}
