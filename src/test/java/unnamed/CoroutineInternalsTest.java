/*
 * Tests the app's suspend and block-style internals under Robolectric with native graphics,
 * judging each one by what it changes that the test can see. Suspend work runs in one of two ways:
 * fetch wraps it in runBlocking, and runOnMain launches it on the main dispatcher. runOnMain then
 * pumps the paused main looper in 100 ms steps, with real sleeps so work on other threads can post
 * its results. The two emoji tests share the startedPicker helper, and one of them clears static
 * PlatformHelper state before reloading it. The back and connection tests call ContinuationBlock
 * directly with a byte mode and then inspect fields and counters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import androidx.activity.BackEventCompat;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.emoji2.emojipicker.RecentEmojiProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The coroutine-run internals: the animated-image decoder, the emoji loading path, the back and connection blocks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoroutineInternalsTest {
    /** A 1x1 GIF of two frames, each asking for 100 ms. */
    private static final byte[] ANIMATED_GIF = Base64.getDecoder().decode(
        "R0lGODlhAQABAIAAAAAAAP///yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAACAkQBACH5BAAKAAAALAAAAAABAAEAAAICTAEAOw==");

    /**
     * Runs the suspend decode to completion on the calling thread: runBlocking hands the lambda a
     * continuation, which is passed straight to decode, and returns what decode resumes with; an
     * exception from decode is rethrown here.
     */
    private static DecodeResult fetch(ImageFetcher fetcher) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> fetcher.decode(continuation));
    }

    @Test
    public void animatedImageIsDecodedWithItsOptions() throws Exception {
        // The GIF is written to the app cache directory so ImageSource can read it as a file; the
        // stream path is covered by the next test.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.gif");
        Files.write(file.toPath(), ANIMATED_GIF);
        int[] started = {0};
        Map<OptionKey<?>, Object> extras = new HashMap<>();
        // Extras map typed keys to values: a repeat count of 3, and an action that counts its
        // calls in a one-element array, which the lambda can change even though it is captured.
        extras.put(JobFactory.repeatCountKey, 3);
        extras.put(JobFactory.firstCallbackKey, (Action) () -> started[0]++);
        // Width and height are 0 with FILL; the assertions below expect the scale to be carried
        // into the result and no sampling to happen.
        DecodeOptions options = new DecodeOptions(0, 0, DecodeOptions.Scale.FILL, extras);

        // The third argument is true here and false in the still-image test; for this GIF the
        // result must be an AnimatedResult wrapping a platform AnimatedImageDrawable.
        DecodeResult result = fetch(new ImageFetcher(new ImageSource(file), options, true));

        AnimatedResult image = (AnimatedResult) result.getImage();
        AnimatedImageDrawable drawable = (AnimatedImageDrawable) image.getDrawable();
        assertEquals(3, drawable.getRepeatCount());
        assertEquals(1, image.getIntrinsicWidth());
        assertEquals(DecodeOptions.Scale.FILL, image.getScale());
        assertFalse(result.isSampled());
        // The callback is checked only after the drawable is started, drawn once onto a 1x1 bitmap
        // and the main looper idled; by then it must have run exactly once.
        drawable.start();
        drawable.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, started[0]);
    }

    @Test
    public void stillImageFromAStreamIsSampledDownOnlyWhenLarger() throws Exception {
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_RGB), "gif", gif);
        // With no file, the source reads through the supplier, which builds a fresh stream over
        // the same bytes on each call, so each of the two fetches below gets unread data.
        ImageSource source = new ImageSource(null, () -> new ByteArrayInputStream(gif.toByteArray()));

        // An 8x4 image is larger than a 4x4 FIT target, so it must be sampled, ending 2 pixels
        // high; inside 16x16 it already fits and keeps its width of 8 unsampled.
        DecodeResult fitted = fetch(new ImageFetcher(source, new DecodeOptions(4, 4, DecodeOptions.Scale.FIT, new HashMap<>()), false));
        DecodeResult kept = fetch(new ImageFetcher(source, new DecodeOptions(16, 16, DecodeOptions.Scale.FIT, new HashMap<>()), false));

        assertTrue(fitted.isSampled());
        assertEquals(2, ((BitmapDrawable) fitted.getImage()).getBitmap().getHeight());
        assertFalse(kept.isSampled());
        assertEquals(8, ((BitmapDrawable) kept.getImage()).getBitmap().getWidth());
    }

    /** The picker as the send area makes it, once its own start has shown it. */
    private static EmojiPickerView startedPicker(Context context) {
        // Polls up to 600 times, each step 100 ms of looper time plus 20 ms of real sleep, until
        // the view's own start adds its first child; the assertion fails the test if that never
        // happens.
        EmojiPickerView view = new EmojiPickerView(context);
        for (int i = 0; i < 600 && view.getChildCount() == 0; i++) {
            idleMain();
        }
        assertTrue(view.getChildCount() > 0);
        return view;
    }

    private static void idleMain() {
        // idleFor runs main-looper tasks due within the next 100 ms of fake time; the real sleep
        // gives work on other threads time to post its results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure, because the helper declares no checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("rawtypes")
    private static void runOnMain(Object block) {
        // The block object is launched raw as a Function2 on a main-dispatcher scope, so it
        // advances only as the loop below pumps the main looper.
        Job job = ScopesKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, (Function2) block, 1);
        for (int i = 0; i < 600 && !job.isCompleted(); i++) {
            idleMain();
        }
        // Completed and not cancelled together mean the block finished normally; an exception
        // inside it would leave the job cancelled and fail here.
        assertTrue(job.isCompleted());
        assertFalse(job.isCancelled());
    }

    @Test
    public void emojiPickerStartLoadsTheCategoriesThenShowsThePicker() {
        Context context = RuntimeEnvironment.getApplication();
        EmojiPickerView view = startedPicker(context);
        // Clearing the static category list means the size check below proves the block loaded the
        // list again, rather than reading what the picker's start left there.
        PlatformHelper.categories = null;
        // Kept so the last assertion can show that the block replaced the shown child instead of
        // leaving the old one.
        android.view.View shownBefore = view.getChildAt(0);

        runOnMain(new DisconnectFlowCoroutine(view, context, null, (byte) 2));

        // A full load means more than five categories, and more than one entry under the category
        // keyed by that emoji string.
        assertTrue(PlatformHelper.categories.size() > 5);
        assertTrue(PlatformHelper.emojiByCategory.get("\uD83D\uDC4D").size() > 1);
        assertTrue(view.getChildCount() > 0);
        assertFalse(shownBefore == view.getChildAt(0));
    }

    @Test
    public void onlyEmojiPickerCoroutineZeroMarksTheRecentRowForReloading() {
        EmojiPickerView view = startedPicker(RuntimeEnvironment.getApplication());
        // Counts calls to getRecentEmojiList; the list is returned directly as a non-suspending
        // result, so the continuation is never used.
        AtomicInteger asked = new AtomicInteger();
        view.setRecentEmojiProvider(new RecentEmojiProvider() {
            @Override
            public void recordSelection(String emoji) {
            }

            @Override
            public Object getRecentEmojiList(Continuation<? super List<String>> continuation) {
                asked.incrementAndGet();
                return Collections.singletonList("\uD83D\uDE00");
            }
        });
        // Setting a provider triggers a query of its own, so the test waits for it and records the
        // count, isolating the calls that the blocks make.
        for (int i = 0; i < 600 && asked.get() == 0; i++) {
            idleMain();
        }
        int afterProviderSet = asked.get();

        // Mode 1 must leave the count unchanged, while mode 0 must cause exactly one more query.
        runOnMain(new EmojiPickerCoroutine(view, null, (byte) 1));
        assertEquals(afterProviderSet, asked.get());
        runOnMain(new EmojiPickerCoroutine(view, null, (byte) 0));
        assertEquals(afterProviderSet + 1, asked.get());
    }

    @Test
    public void backBlockPicksTheLastEnabledCallback() {
        CallbackDispatcher dispatcher = new CallbackDispatcher();
        DispatchCallback first = new DispatchCallback(true);
        DispatchCallback last = new DispatchCallback(true);
        dispatcher.callbacks.add(first);
        dispatcher.callbacks.add(last);
        // The block takes the last enabled entry in list order, so the trailing disabled callback
        // is skipped and the second callback is chosen over the first.
        dispatcher.callbacks.add(new DispatchCallback(false));
        BackEventCompat event = new BackEventCompat(0f, 0f, 0f, BackEventCompat.EDGE_LEFT);

        new ContinuationBlock(dispatcher, (byte) 0).invoke(event);
        assertSame(last, dispatcher.currentCallback);

        // With every callback disabled, the block stores null instead of keeping its earlier
        // choice.
        first.enabled = false;
        last.enabled = false;
        new ContinuationBlock(dispatcher, (byte) 0).invoke(event);
        assertNull(dispatcher.currentCallback);
    }

    @Test
    public void connectionBlockReportsAFailureAndClosesOnlyAnOpenedConnection() {
        List<Object> outcomes = new ArrayList<>();
        int[] opened = {0};
        int[] closed = {0};
        // The lazy factory counts openings and returns a handle that counts closings, so the test
        // can tell whether the block forced the connection open.
        SafeLazy connection = new SafeLazy(() -> {
            opened[0]++;
            return (ConnectionHandle) () -> closed[0]++;
        });
        ConnectionHolder holder = new ConnectionHolder(outcomes::add, connection);
        IllegalStateException error = new IllegalStateException("lost");

        // A non-null error is reported as a FailureEvent holding that same instance, and the
        // connection that was never opened stays unopened.
        new ContinuationBlock(holder, (byte) 2).invoke(error);
        assertSame(error, ((FailureEvent) outcomes.get(0)).getError());
        assertEquals(0, opened[0]);

        // The connection is opened first; invoking with null then adds no outcome and closes the
        // handle once.
        connection.getValue();
        new ContinuationBlock(holder, (byte) 2).invoke(null);
        assertEquals(1, outcomes.size());
        assertEquals(1, closed[0]);
    }
}
