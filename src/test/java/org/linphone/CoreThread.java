package org.linphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.linphone.core.Core;

/** Test help: work handed to the app's core thread, waited for (5 s at most). */
public final class CoreThread {
    private CoreThread() {
    }

    /** Runs the task on the core thread and gives its result once it has run. */
    @SuppressWarnings("unchecked")
    public static <T> T run(Function1<Core, T> task) {
        Object[] result = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        LinphoneApplication.coreContext().postOnCoreThread(core -> {
            result[0] = task.invoke(core);
            done.countDown();
            return Unit.INSTANCE;
        });
        try {
            assertTrue(done.await(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return (T) result[0];
    }

    /**
     * Rounds times, the core thread then the main looper run what they were given; the task runs on
     * the core thread in the last round, and its result is given.
     */
    public static <T> T onCore(int rounds, Function1<Core, T> task) {
        T result = null;
        for (int round = 1; round <= rounds; round++) {
            result = run(round == rounds ? task : core -> null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }
}
