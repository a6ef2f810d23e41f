/*
 * Robolectric tests of MainActivity's start on the default application. The intro overlay plays,
 * then the activity routes to the welcome screen on a first launch, or to the assistant when no
 * account exists. setUp pauses Choreographer frames, so animations move only as advance steps the
 * main looper 16 ms at a time, the way a display would. Tests that need it set the first-launch
 * flag in the core preferences before start, since routing depends on it. A tap or accessibility
 * click on the overlay, and a zero animation scale, each cut the intro short to a fade.
 */
package org.linphone.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.ui.assistant.AssistantActivity;
import org.linphone.ui.welcome.WelcomeActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.EventBus;
import unnamed.IntroOverlayView;

/** The start as Android runs it: the real Application, MainActivity, its intro, then the routing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Animation frames run only as the test advances the clock, as on a device.
        ShadowChoreographer.setPaused(true);
        // Notifications allowed, so the main screen's start asks for no permission.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
    }

    private static void setFirstLaunch(boolean first) {
        // Writes the flag into the app section of the core config. The first-launch test reads it
        // back to see routing turn it off.
        EventBus.getCorePreferences().getConfig().setBool("app", "first_6.0_launch", first);
    }

    /** Runs the main looper frame by frame for the given time, then lets the core thread finish its work. */
    private static void advance(long ms) throws InterruptedException {
        // Each step runs at most one paused frame. A time that is not a multiple of 16 rounds up:
        // 300 ms makes 19 steps, 304 ms.
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // An empty core task at the end lets core work posted during the frames finish.
        CoreThread.onCore(1, core -> null);
    }

    private static MainActivity start() {
        // No intent is given, so this is a plain launch.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsWelcomeAfterTheIntroOnce() throws Exception {
        MainActivity activity = start();
        // The overlay is up as soon as setup returns, before any frame has run.
        assertTrue(activity.overlayShowing);
        advance(1000);
        // The 1.2 s intro is still playing: nothing routed yet.
        assertNull(nextStarted());
        advance(1000);
        // After two advances of 63 steps, about 2 s, the intro and its fade are over. The overlay
        // reference is then dropped and the welcome screen has been started.
        assertNull(activity.currentOverlay);
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Read with a default of true, so a missing key would fail the assert just as an unchanged
        // flag would.
        assertFalse(EventBus.getCorePreferences().getConfig().getBool("app", "first_6.0_launch", true));
    }

    @Test
    public void noAccountShowsTheAssistant() throws Exception {
        // The first launch is behind, and the default config has no account, so routing should
        // open the assistant.
        setFirstLaunch(false);
        start();
        advance(2000);
        assertEquals(AssistantActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void tapOrAccessibilityActionSkipsTheIntro() throws Exception {
        setFirstLaunch(false);
        MainActivity tapped = start();
        ViewGroup content = tapped.findViewById(android.R.id.content);
        IntroOverlayView overlay = tapped.currentOverlay;
        // performClick returns true only when a click listener ran, so this also checks that the
        // overlay handles taps.
        assertTrue(overlay.performClick());
        // Only the 200 ms fade remains, far short of the 1.2 s intro.
        advance(300);
        // indexOfChild returns -1 once the overlay has been removed from the content view.
        assertEquals(-1, content.indexOfChild(overlay));
        assertNull(tapped.currentOverlay);
        assertFalse(tapped.overlayShowing);
        assertEquals(AssistantActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second activity is started in the same test, and its intro is skipped by an
        // accessibility click instead.
        MainActivity spoken = start();
        assertTrue(spoken.currentOverlay.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        advance(300);
        assertFalse(spoken.overlayShowing);
        assertNotNull(nextStarted());
    }

    @Test
    public void animationsOffShowTheStaticBrandThenFade() throws Exception {
        setFirstLaunch(false);
        // A scale of 0 turns animator durations to zero. The finally block restores 1 so later
        // tests animate normally.
        ValueAnimator.setDurationScale(0f);
        try {
            MainActivity activity = start();
            IntroOverlayView overlay = activity.currentOverlay;
            // With no intro animator built, the wordmark and accent bar sit at their end values
            // from the start.
            assertNull(overlay.introAnimator);
            assertEquals(1f, overlay.wordmark.getAlpha(), 0f);
            assertEquals(1f, overlay.accentBar.getScaleX(), 0f);
            // At about 300 ms the brand is still held on screen.
            advance(300);
            assertTrue(activity.overlayShowing);
            // 400 ms shown, then the fade.
            advance(600);
            assertFalse(activity.overlayShowing);
            assertNotNull(nextStarted());
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
    }
}
