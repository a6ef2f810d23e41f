/*
 * Robolectric tests of ActionDispatcher instances, each built from a one-byte code, run the way
 * their callers run them. runOnCoreThread posts an action to the app's core context and then waits
 * for a second task that hands back the core. The text action is called directly through invoke.
 * The settings actions are checked through the app's config, and the stopping action is checked
 * through the core thread's state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.LinphoneApplication;
import org.linphone.core.Config;
import org.linphone.core.Core;
import org.linphone.core.CoreContext;
import org.robolectric.RobolectricTestRunner;

/**
 * The app-level actions, run as their callers run them: posted to the core thread of the core
 * context the app started.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
    /** Posts the task to the core thread and returns the core once it has run. */
    private static Core runOnCoreThread(Function1<Object, Object> task) throws InterruptedException {
        LinphoneApplication.coreContext().postOnCoreThread(task);
        // This second task is queued after the posted one, so when it returns the action has
        // already run on the same thread.
        return CoreThread.run(c -> c);
    }

    @Test
    public void redactsThePasswordOfUriCredentialsAndTheValueOfSecretPairs() {
        // This dispatcher turns text into text. In the first example, "alice:s3cret" in the SIP
        // URI keeps the user and masks the password as ***, and "password=hunter2" becomes
        // "password=REDACTED" up to the next space.
        ActionDispatcher redact = new ActionDispatcher((byte) 15);
        assertEquals("REGISTER sip:alice:***@sip.example.org;transport=tls password=REDACTED done",
            redact.invoke("REGISTER sip:alice:s3cret@sip.example.org;transport=tls password=hunter2 done"));
        // Several pairs in one text, the last one ending it.
        assertEquals("auth access_token=REDACTED&ha1=REDACTED",
            redact.invoke("auth access_token=eyJhbGci&ha1=0f1e2d3c"));
        // A URI without a password comes back unchanged.
        assertEquals("sip:alice@sip.example.org", redact.invoke("sip:alice@sip.example.org"));
    }

    @Test
    public void acceptingTheTermsAndLeavingTheFirstStartWriteTheirSettings() throws Exception {
        Config config = LinphoneApplication.corePreferences().getConfig();
        // first_6.0_launch is forced to true first, so a false value afterwards can only come from
        // the action.
        config.setBool("app", "first_6.0_launch", true);

        runOnCoreThread(new ActionDispatcher((byte) 18));
        runOnCoreThread(new ActionDispatcher((byte) 20));

        assertTrue(config.getBool("app", "read_and_agree_terms_and_privacy", false));
        assertFalse(config.getBool("app", "first_6.0_launch", true));
    }

    @Test
    public void quitStopsTheCoreAndEndsTheCoreThread() throws Exception {
        Core core = runOnCoreThread(c -> Unit.INSTANCE);
        assertTrue(core.isStarted());
        Thread coreThread = LinphoneApplication.coreContext().coreThread.getLooper().getThread();

        // This action is posted without a follow-up wait, because the thread it ends could not run
        // that wait. The join is bounded at five seconds, so a thread that stays alive fails the
        // assertion instead of hanging.
        LinphoneApplication.coreContext().postOnCoreThread(new ActionDispatcher((byte) 10));
        coreThread.join(5000);

        assertFalse(coreThread.isAlive());
        assertFalse(core.isStarted());
    }
}
