/*
 * Robolectric JUnit tests that drive assorted platform helpers. They cover night-mode selection
 * from power-save state, sun times or fixed hours, mapping of window-layout folds, a
 * reference-counted file and its slices, set and sorted-map views, drawable sizing, iterators,
 * UTF-8 decoding, byte escaping and trace names, spring animation frames, and runnables and
 * coroutine bodies chosen by a kind byte. Each test builds its own objects, but some touch
 * process-wide state: the default TimeZone, the trace shadow and the SpringScheduler singleton.
 * The time-zone test restores the default in a finally block, and the spring test clears the
 * scheduler's animation list before it returns. The private helpers at the bottom run coroutine
 * bodies to completion, collect entry keys, and derive a longitude or a time zone that puts the
 * local clock at a chosen hour.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrace;
import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeSet;

import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowCollector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies a plain Application, so PowerManager, LocationManager and the trace are
 * shadows that the tests can set through shadowOf before calling the code under test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformInternalsTest {
    /**
     * Used to fetch system services, to send broadcasts and to build views and preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> applied = new ArrayList<>();
    /**
     * Records each theme re-apply as "recreate,apply" so a test can check how many re-applies
     * happened and with which flags; JUnit builds a new test instance per method, so the list
     * starts empty in every test.
     */
    private final ThemeDelegate delegate = (recreate, apply) -> applied.add(recreate + "," + apply);

    @Test
    public void autoBatteryNightModeFollowsPowerSaveAndReappliesOnBroadcast() {
        PowerManager power = context.getSystemService(PowerManager.class);
        NightModeCondition condition = new NightModeCondition(delegate, context);
        // The answer tracks the flag at call time: 2 while power save is on, 1 once it is off.
        shadowOf(power).setIsPowerSaveMode(true);
        assertEquals(2, condition.computeNightMode());
        shadowOf(power).setIsPowerSaveMode(false);
        assertEquals(1, condition.computeNightMode());

        // setup registers for the power-save broadcast; delivery happens on the main looper, so
        // the looper has to be idled before the recorded calls can be checked.
        condition.setup(context);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One broadcast gives exactly one re-apply, with both flags true.
        assertEquals(Arrays.asList("true,true"), applied);
    }

    /** At the equator the sun sets about 6 h after local solar noon and rises about 6 h after midnight. */
    @Test
    public void autoTimeNightModeUsesSunTimesAtTheLastKnownLocation() {
        // Without this grant and an enabled gps provider, the last known location could not be
        // read, and the fixed-hours path would be taken instead.
        shadowOf((Application) context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager locations = context.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled("gps", true);
        // UTC time of day in hours, e.g. 43,200,000 ms past midnight gives 12.0; it is fed to
        // longitudeAt to place the fix where the local solar clock reads a chosen hour.
        double utcHours = (System.currentTimeMillis() % 86400000L) / 3600000.0;

        NightState noon = new NightState();
        // The NightState handed in through IncludeMap receives the computed answer and its expiry,
        // which the assertions then read back.
        shadowOf(locations).setLastKnownLocation("gps", location(longitudeAt(12, utcHours)));
        assertEquals(1, new NightModeCondition(delegate, new IncludeMap(context, locations, noon)).computeNightMode());
        assertFalse(noon.isNight);
        // At solar noon the next change is sunset, about 6 h ahead; the window allows slack around
        // that figure.
        assertHoursAhead(noon.expiresAt, 5.5, 7.5);

        NightState midnight = new NightState();
        shadowOf(locations).setLastKnownLocation("gps", location(longitudeAt(0, utcHours)));
        assertEquals(2, new NightModeCondition(delegate, new IncludeMap(context, locations, midnight)).computeNightMode());
        assertTrue(midnight.isNight);
        // At solar midnight it is night, and the expiry is the coming sunrise, about 6 h ahead.
        assertHoursAhead(midnight.expiresAt, 5, 7);
    }

    @Test
    public void autoTimeNightModeReusesItsAnswerThenFallsBackToFixedHours() {
        LocationManager locations = context.getSystemService(LocationManager.class);
        // A cached answer that is still a minute from expiry is returned as is (2, night), without
        // any location lookup.
        NightState cached = new NightState();
        cached.isNight = true;
        cached.expiresAt = System.currentTimeMillis() + 60000;
        assertEquals(2, new NightModeCondition(delegate, new IncludeMap(context, locations, cached)).computeNightMode());

        // No location permission: 22:00 to 06:00 local time is night, and nothing is cached.
        TimeZone saved = TimeZone.getDefault();
        try {
            NightState state = new NightState();
            NightModeCondition condition = new NightModeCondition(delegate, new IncludeMap(context, locations, state));
            // The zone puts the local clock at about 23:30, inside the night window, so the result
            // is 2.
            TimeZone.setDefault(zoneWithLocalHour(23));
            assertEquals(2, condition.computeNightMode());
            // About 06:30 falls outside the 22:00 to 06:00 window, so the result is 1 (day).
            TimeZone.setDefault(zoneWithLocalHour(6));
            assertEquals(1, condition.computeNightMode());
            // The fixed-hours fallback never writes to the cache, so the expiry stays 0.
            assertEquals(0, state.expiresAt);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void windowLayoutHubMapsFoldsAndReplaysTheLastSnapshot() {
        // Features are built from the current window bounds so that the full-width and full-height
        // checks hold on any configured screen size.
        Rect window = context.getSystemService(android.view.WindowManager.class).getCurrentWindowMetrics().getBounds();
        int w = window.width();
        int h = window.height();
        WindowLayoutListenerHub hub = new WindowLayoutListenerHub(context);
        List<LayoutSnapshot> first = new ArrayList<>();
        // Registered before any layout info arrives, so this listener sees only the snapshot
        // produced by accept.
        hub.addListener(o -> first.add((LayoutSnapshot) o));

        List<DisplayFeature> features = Arrays.asList(
                new FoldingFeature(new Rect(w / 2, 0, w / 2, h), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_HALF_OPENED),
                new FoldingFeature(new Rect(0, h / 2, w, h / 2 + 10), FoldingFeature.TYPE_HINGE, FoldingFeature.STATE_FLAT),
                // Spans neither the full width nor the full height: dropped.
                new FoldingFeature(new Rect(0, 0, w / 2, 10), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_FLAT),
                // Unknown type: dropped.
                new FoldingFeature(new Rect(w / 2, 0, w / 2, h), 7, FoldingFeature.STATE_FLAT));
        // accept turns the extension's WindowLayoutInfo into a LayoutSnapshot and pushes it to the
        // registered listeners.
        hub.accept(new WindowLayoutInfo(features));

        assertEquals(1, first.size());
        List<?> mapped = first.get(0).features;
        // Two of the four features survive, in input order.
        assertEquals(2, mapped.size());
        FoldingFeatureInfo fold = (FoldingFeatureInfo) mapped.get(0);
        assertEquals(FeatureKind.VERTICAL, fold.getOrientation());
        // The half-opened fold is a full-height line at w/2, so it is vertical and separating.
        assertTrue(fold.isSeparating());
        FoldingFeatureInfo hinge = (FoldingFeatureInfo) mapped.get(1);
        assertEquals(FeatureKind.HORIZONTAL, hinge.getOrientation());
        // The hinge is a full-width band and counts as separating even though its posture is flat.
        assertTrue(hinge.isSeparating());

        List<LayoutSnapshot> late = new ArrayList<>();
        hub.addListener(o -> late.add((LayoutSnapshot) o));
        // A listener added later gets the last snapshot replayed at once inside addListener, as
        // the same instance and not a copy.
        assertSame(first.get(0), late.get(0));
    }

    @Test
    public void foldingFeatureRules() {
        FoldingFeatureInfo flatFold = new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.FLAT);
        // A flat fold is not separating; its bounds are 50 wide and 0 tall, so it is horizontal.
        assertFalse(flatFold.isSeparating());
        assertEquals(FeatureKind.HORIZONTAL, flatFold.getOrientation());
        // Square bounds come out VERTICAL, so a tie between width and height goes to vertical.
        assertEquals(FeatureKind.VERTICAL,
                new FoldingFeatureInfo(new WindowBounds(0, 0, 20, 20), FeatureKind.FOLD, FoldPosture.FLAT).getOrientation());
        // Equality covers bounds, type and posture; changing only the posture makes the features
        // unequal.
        assertEquals(flatFold, new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.FLAT));
        assertNotEquals(flatFold, new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.HALF_OPENED));

        // Bounds with neither width nor height are rejected with this exact message.
        assertEquals("Bounds must be non zero", assertThrows(IllegalArgumentException.class,
                () -> new FoldingFeatureInfo(new WindowBounds(0, 5, 0, 5), FeatureKind.FOLD, FoldPosture.FLAT)).getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> new FoldingFeatureInfo(new WindowBounds(10, 10, 10, 90), FeatureKind.HINGE, FoldPosture.FLAT));
    }

    @Test
    public void refCountedFileReadsAtPositionsAndStaysOpenWhileSlicesRemain() throws IOException {
        File file = File.createTempFile("handle", ".bin");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("hello world".getBytes(StandardCharsets.US_ASCII));
        }
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        RefCountedFile handle = new RefCountedFile(raf);
        byte[] buffer = new byte[10];
        // From position 8 of the 11-byte text only "rld" is left, so 3 bytes are read even though
        // more were allowed; they land at buffer index 2.
        assertEquals(3, handle.readAt(8, 2, buffer, 8));
        assertEquals("rld", new String(buffer, 2, 3, StandardCharsets.US_ASCII));
        // A read starting at the end of the file returns -1, not 0.
        assertEquals(-1, handle.readAt(11, 0, buffer, 4));
        assertEquals(11, handle.size());

        // The slice opened at position 6 holds its own reference, which keeps the underlying file
        // open after the handle is closed.
        FileSlice slice = handle.openSlice(6);
        handle.close();
        // Once closed, the handle refuses new slices and size(), even though a slice still holds
        // the file.
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> handle.openSlice(0)).getMessage());
        assertThrows(IllegalStateException.class, handle::size);
        // The slice reads to the end of the file: 5 bytes of the 10 requested.
        assertEquals(5, slice.read(buffer, 0, 10));
        assertEquals("world", new String(buffer, 0, 5, StandardCharsets.US_ASCII));
        assertTrue(raf.getFD().valid());
        slice.close();
        // Closing the last slice drops the final reference and closes the RandomAccessFile, which
        // invalidates its descriptor.
        assertFalse(raf.getFD().valid());
    }

    @Test
    public void immutableSetEquality() {
        // Equality depends only on contents, not on insertion order, and also holds against a
        // HashSet with the same elements.
        assertEquals(new SortedSet(1, 2), new SortedSet(2, 1));
        assertEquals(new SortedSet(1, 2), new HashSet<>(Arrays.asList(2, 1)));
        assertNotEquals(new SortedSet(1, 4), new SortedSet(2, 3));
        assertNotEquals(new SortedSet(1, 2), new SortedSet(1, 2, 3));
        // A set's hash is the sum of its element hashes: 1 + 2 = 3.
        assertEquals(3, new SortedSet(1, 2).hashCode());
        // The tree set rejects null in contains; that failure makes the sets unequal.
        assertNotEquals(new SortedSet(1, 2), new HashSet<>(Arrays.asList(1, null)));
    }

    @Test
    public void sortedMapEntryViewsIterateArrayThenOverflowAndWriteThrough() {
        // At most 2 entries live in the sorted array; the rest go to the overflow. Inserting 5 and
        // 1 gives [1, 5]; inserting 3 gives [1, 3] and pushes 5 out; 4 then goes straight to the
        // overflow.
        SortedArrayMap map = new SortedArrayMap(2);
        for (int key : new int[] {5, 1, 3, 4}) {
            map.put(key, "v" + key);
        }
        assertEquals(Arrays.asList(1, 3), keys(map.entryList));
        // entrySet walks the array first and then the overflow, which together give ascending key
        // order.
        assertEquals(Arrays.asList(1, 3, 4, 5), keys(map.entrySet()));

        assertTrue(map.entrySet().contains(new SimpleEntry<>(3, "v3")));
        // contains matches both key and value, so a different value for key 3 is not found.
        assertFalse(map.entrySet().contains(new SimpleEntry<>(3, "x")));
        assertTrue(map.entrySet().add(new SimpleEntry<>(2, "v2")));
        // add reports true only when the map changed; adding the same entry twice returns false
        // the second time.
        assertFalse(map.entrySet().add(new SimpleEntry<>(2, "v2")));
        // Adding 2 made the array [1, 2] and pushed 3 into the overflow with 4 and 5.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), keys(map.entrySet()));

        // Removing an array entry pulls the smallest overflow entry in without skipping it.
        Iterator<?> it = map.entrySet().iterator();
        it.next();
        // Removing key 1 leaves [2], then pulls 3, the smallest overflow key, back into the array.
        it.remove();
        // A second remove without a next in between is rejected.
        assertEquals("remove() was called before next()", assertThrows(IllegalStateException.class, it::remove).getMessage());
        List<Object> rest = new ArrayList<>();
        it.forEachRemaining(e -> rest.add(((Map.Entry<?, ?>) e).getKey()));
        // The iterator resumes at 2, so the entry that moved into the array is neither skipped nor
        // visited twice.
        assertEquals(Arrays.asList(2, 3, 4, 5), rest);
        assertEquals(Arrays.asList(2, 3), keys(map.entryList));

        map.makeImmutable();
        // After makeImmutable, the entry view refuses removal as well.
        assertThrows(UnsupportedOperationException.class, () -> map.entrySet().remove(new SimpleEntry<>(2, "v2")));

        ArrayMapBase small = new ArrayMapBase();
        small.put("a", 1);
        small.put("b", 2);
        // The map with no sorted overflow also supports removing by entry through its entry view.
        assertTrue(small.entrySet().remove(new SimpleEntry<>("a", 1)));
        assertEquals(1, small.entrySet().size());
        assertEquals(Arrays.asList("b"), keys(small.entrySet()));
    }

    @Test
    public void drawableSizesPreferTheBitmap() {
        BitmapDrawable bitmap = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        // Bitmap drawables report the bitmap's own pixel size, 7 by 5.
        assertEquals(7, DrawableSizes.getDrawableWidth(bitmap));
        assertEquals(5, DrawableSizes.getDrawableHeight(bitmap));
        // A color drawable has no bitmap and no intrinsic size, so the result is -1.
        assertEquals(-1, DrawableSizes.getDrawableWidth(new ColorDrawable(0)));
        assertEquals(Bitmap.Config.HARDWARE, DrawableSizes.PREFERRED_CONFIG);
    }

    @Test
    public void multiIteratorOverArraysAndViewGroups() {
        MultiIterator array = new MultiIterator(new Object[] {"x"}, (byte) 1);
        assertEquals("x", array.next());
        // Once the one-element array is used up, next throws NoSuchElementException and the index
        // stays at 1.
        assertThrows(NoSuchElementException.class, array::next);
        assertEquals(1, array.index);
        assertThrows(UnsupportedOperationException.class, array::remove);

        LinearLayout group = new LinearLayout(context);
        View a = new View(context);
        View b = new View(context);
        View c = new View(context);
        group.addView(a);
        group.addView(b);
        group.addView(c);
        MultiIterator children = new MultiIterator(group, (byte) 3);
        children.next();
        assertSame(b, children.next());
        // remove deletes b, the child last returned, and steps the position back, so the next call
        // returns c rather than skipping it.
        children.remove();
        assertSame(c, children.next());
        assertFalse(children.hasNext());
        assertEquals(2, group.getChildCount());
        // Past the end of the children, this kind throws IndexOutOfBoundsException instead of
        // NoSuchElementException.
        assertThrows(IndexOutOfBoundsException.class, children::next);
    }

    @Test
    public void utf8DecodingByteEscapingAndTraceSectionNames() throws Exception {
        char[] out = new char[2];
        // (0xC3 & 0x1F) << 6 | (0xA9 & 0x3F) = 0xC0 | 0x29 = 0xE9.
        TraceUtils.decodeTwoByteUtf8((byte) 0xC3, (byte) 0xA9, out, 0);
        assertEquals('\u00e9', out[0]);
        // 0x2 << 12 | 0x02 << 6 | 0x2C = 0x20AC.
        TraceUtils.decodeThreeByteUtf8((byte) 0xE2, (byte) 0x82, (byte) 0xAC, out, 0);
        assertEquals('\u20ac', out[0]);
        // U+10FFFF needs a surrogate pair, so the output array needs two slots.
        TraceUtils.decodeFourByteUtf8((byte) 0xF4, (byte) 0x8F, (byte) 0xBF, (byte) 0xBF, out, 0);
        assertEquals(0x10FFFF, new String(out).codePointAt(0));
        // Overlong forms, surrogates, code points past U+10FFFF and a missing continuation byte.
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeTwoByteUtf8((byte) 0xC1, (byte) 0xBF, out, 0));
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeThreeByteUtf8((byte) 0xE0, (byte) 0x9F, (byte) 0xBF, out, 0));
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeThreeByteUtf8((byte) 0xED, (byte) 0xA0, (byte) 0x80, out, 0));
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeFourByteUtf8((byte) 0xF0, (byte) 0x8F, (byte) 0xBF, (byte) 0xBF, out, 0));
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeFourByteUtf8((byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80, out, 0));
        assertThrows(InvalidUtf8Exception.class, () -> TraceUtils.decodeFourByteUtf8((byte) 0xF0, (byte) 0x9F, (byte) 0x98, (byte) 0x41, out, 0));

        byte[] raw = {'a', '\n', '"', '\\', '\'', 0, (byte) 0x80, (byte) 0xFF, 7};
        ByteSequence bytes = new ByteSequence() {
            @Override
            public int size() {
                return raw.length;
            }

            @Override
            public byte byteAt(int index) {
                return raw[index];
            }
        };
        // Printable ASCII is kept; newline, quotes and backslash get escapes; bytes 0, 0x80 and
        // 0xFF become three-digit octal; byte 7 becomes \a.
        assertEquals("a\\n\\\"\\\\\\'\\000\\200\\377\\a", TraceUtils.escapeBytes(bytes));

        // A 200-character section name is cut to 127 characters before it reaches the trace.
        TraceUtils.beginSection(new String(new char[200]).replace('\0', 'x'));
        assertEquals(127, ShadowTrace.getCurrentSections().peek().length());
        android.os.Trace.endSection();
        ShadowTrace.setEnabled(false);
        // isTraceEnabled follows the shadow's enabled flag; the test leaves tracing disabled.
        assertFalse(TraceUtils.isTraceEnabled());
    }

    /** MultiTaskRunnable kind 1: each frame steps the running springs by the time since their last frame. */
    @Test
    public void springFramesStepEndOnRequestAndWaitForDelayedStarts() {
        // This local list shadows the instance field and records each value the springs write.
        List<Float> applied = new ArrayList<>();
        FloatPropertyCompat<Object> property = new FloatPropertyCompat<Object>("x") {
            @Override
            public float getValue(Object o) {
                return 0;
            }

            @Override
            public void setValue(Object o, float value) {
                applied.add(value);
            }
        };
        // The scheduler is a process-wide singleton, so this test removes its animations before
        // returning.
        SpringScheduler scheduler = SpringScheduler.getInstance();
        SpringAnimation spring = new SpringAnimation(null, property);
        spring.spring.finalPosition = 100;
        // Only this spring is marked running; the second animation waits in delayedStarts until
        // one second from now.
        spring.running = true;
        SpringAnimation delayed = new SpringAnimation(null, property);
        scheduler.animations.addAll(Arrays.asList(spring, delayed));
        scheduler.delayedStarts.put(delayed, SystemClock.uptimeMillis() + 1000);

        scheduler.frameRunnable.run();
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        scheduler.frameRunnable.run();
        // The first frame only sets the frame time and writes the current value, 0.
        assertEquals(0f, applied.get(0), 0);
        // The second frame steps the spring by 16 ms toward 100, so the value and the velocity are
        // both positive.
        assertTrue(applied.get(1) > 0 && applied.get(1) < 100 && spring.velocity > 0);

        // A requested end snaps to the pending final position and drops the spring.
        spring.pendingPosition = 50;
        spring.endRequested = true;
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        scheduler.frameRunnable.run();
        assertEquals(Arrays.asList(50f), applied.subList(2, 3));
        assertFalse(spring.running);
        // The ended spring is removed from the list, and the delayed animation stays.
        assertEquals(Arrays.asList(delayed), scheduler.animations);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        scheduler.frameRunnable.run();
        assertEquals(4, applied.size());
        // After 1000 ms more, the delayed start is due: its entry is removed and its frame writes
        // one more value, for 4 in all.
        assertTrue(scheduler.delayedStarts.isEmpty());
        scheduler.animations.clear();
    }

    @Test
    public void mergedRunnableLibraryKinds() {
        List<String> ran = new ArrayList<>();
        DeferredRunnable deferred = new DeferredRunnable();
        deferred.pending = () -> ran.add("once");
        new MultiTaskRunnable(deferred, (byte) 5).run();
        // The pending task runs once; the second run finds nothing pending.
        new MultiTaskRunnable(deferred, (byte) 5).run();

        List<Runnable> queued = new ArrayList<>();
        ChannelState channel = new ChannelState((TaskExecutor) queued::add);
        channel.pending.addAll(Arrays.asList(() -> ran.add("first"), () -> ran.add("second")));
        new MultiTaskRunnable(channel, (byte) 99).run();
        // Kind 99 queues a single task on the executor, and that task runs both pending items in
        // order.
        queued.get(0).run();
        assertEquals(Arrays.asList("once", "first", "second"), ran);

        IncludedLayouts topics = new IncludedLayouts(0);
        topics.preferences = context.getSharedPreferences("topics", 0);
        topics.queue.addAll(Arrays.asList("S!a", "U!b"));
        new MultiTaskRunnable(topics, (byte) 20).run();
        // The queued operations are joined into the preference, each followed by a comma.
        assertEquals("S!a,U!b,", topics.preferences.getString("topic_operation_queue", null));

        // The process lifecycle pauses once nothing is resumed, and stops once nothing is started.
        LifecycleDispatcher process = new LifecycleDispatcher(() -> null);
        process.dispatch(Lifecycle.Event.ON_RESUME);
        ActivityStateHolder activities = new ActivityStateHolder(process);
        activities.startedCount = 1;
        new MultiTaskRunnable(activities, (byte) 18).run();
        // While one activity is still started, the dispatcher drops from RESUMED only to STARTED.
        assertEquals(Lifecycle.State.STARTED, process.getCurrentState());
        activities.startedCount = 0;
        new MultiTaskRunnable(activities, (byte) 18).run();
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());

        // CompletionCallback kind 11 pops the back stack from the given entry on.
        BackStackItem a = new BackStackItem();
        BackStackItem b = new BackStackItem();
        LiveValueStore stack = new LiveValueStore(Arrays.asList(a, b, new BackStackItem()));
        new CompletionCallback(new NavigatorState(stack), b, false).invoke();
        assertEquals(Arrays.asList(a), stack.get());
        new CompletionCallback(new NavigatorState(stack), b, false).invoke();
        // Once b is gone from the stack, repeating the pop leaves the stack unchanged.
        assertEquals(Arrays.asList(a), stack.get());
    }

    @Test
    public void mergedCoroutineBodiesLibraryKinds() {
        // With Scheduler(5), the body returns true only for DelayedScheduler(5) among the three
        // inputs tried.
        assertEquals(true, blocking((s, c) -> new ActionContinuation(new Scheduler(5), null, (byte) 2).invoke(new DelayedScheduler(5), c)));
        assertEquals(false, blocking((s, c) -> new ActionContinuation(new Scheduler(5), null, (byte) 2).invoke(new DelayedScheduler(6), c)));
        assertEquals(false, blocking((s, c) -> new ActionContinuation(new Scheduler(5), null, (byte) 2).invoke(new Scheduler(3), c)));

        // A preferences migration runs for all keys, or while a requested key is not stored yet.
        PreferenceStore prefs = new PreferenceStore();
        prefs.set(new CacheKey("a"), 1);
        // The empty set asks for all keys, so the migration runs.
        assertEquals(true, blocking((s, c) -> new ActionContinuation(EmptySet.INSTANCE, null, (byte) 13).invoke(prefs, c)));
        // The only requested key, "a", is already stored, so the migration does not run.
        assertEquals(false, blocking((s, c) -> new ActionContinuation(Collections.singleton("a"), null, (byte) 13).invoke(prefs, c)));
        // "b" is not stored yet, so the migration runs.
        assertEquals(true, blocking((s, c) -> new ActionContinuation(new HashSet<>(Arrays.asList("a", "b")), null, (byte) 13).invoke(prefs, c)));

        // A lifecycle scope's job ends with its lifecycle, or at once if that is already destroyed.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        // createUnsafe skips the main-thread checks, so the registry can be driven from
        // runBlocking's thread; the array lets the owner lambda refer to the registry being built.
        lifecycle[0] = LifecycleRegistry.createUnsafe(() -> lifecycle[0]);
        lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        for (boolean destroyed : new boolean[] {false, true}) {
            Job job = JobKt.Job(null);
            blocking((s, c) -> new ActionContinuation(new LifecycleController(lifecycle[0], job), null, (byte) 12)
                    .invoke(CoroutineScopeKt.CoroutineScope(job), c));
            // On the first pass the lifecycle is only CREATED, so the job lives until ON_DESTROY;
            // on the second pass it is already destroyed, so the job is cancelled at once.
            assertEquals(destroyed, job.isCancelled());
            lifecycle[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            assertTrue(job.isCancelled());
        }

        // An interruptible block runs on the calling thread; a cancelled job interrupts it only
        // meanwhile.
        assertEquals("done", blocking((s, c) -> new ActionContinuation((Action) () -> "done", null, (byte) 10).invoke(s, c)));
        Job cancelled = JobKt.Job(null);
        cancelled.cancel(null);
        assertEquals(true, blocking((s, c) -> new ActionContinuation((Action) () -> Thread.currentThread().isInterrupted(), null, (byte) 10)
                .invoke(CoroutineScopeKt.CoroutineScope(cancelled), c)));
        // Thread.interrupted reads and clears the flag; false here shows that the interrupt did
        // not outlive the block.
        assertFalse(Thread.interrupted());

        // FoldingStateCollector: a data store's state to its value, a refresh unless pending, first().
        List<Object> values = new ArrayList<>();
        FoldingStateCollector states = new FoldingStateCollector((FlowCollector<Object>) (v, c) -> values.add(v), (byte) 1);
        blocking((s, c) -> states.emit(new ValueState("v"), c));
        assertEquals(Arrays.asList("v"), values);
        IllegalStateException failure = new IllegalStateException("read failed");
        // A failed state rethrows the very exception instance it holds.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> blocking((s, c) -> states.emit(new FailedState(failure), c))));
        assertThrows(IllegalStateException.class, () -> blocking((s, c) -> states.emit(PendingState.INSTANCE, c)));

        // The one-slot array lets the anonymous holder see the state that the test swaps in
        // between emits.
        Data[] current = {PendingState.INSTANCE};
        List<Boolean> refreshed = new ArrayList<>();
        ChannelHolder holder = new ChannelHolder() {
            @Override
            public DataStateCache getCache() {
                return () -> current[0];
            }

            @Override
            public void refresh(boolean force) {
                refreshed.add(force);
            }
        };
        FoldingStateCollector refresh = new FoldingStateCollector(holder, (byte) 2);
        blocking((s, c) -> refresh.emit(null, c));
        current[0] = new ValueState(1);
        blocking((s, c) -> refresh.emit(null, c));
        // The first emit sees a pending cache and does not refresh; the second sees a value and
        // refreshes with force set to true.
        assertEquals(Arrays.asList(true), refreshed);

        Ref.ObjectRef<Object> box = new Ref.ObjectRef<>();
        FoldingStateCollector first = new FoldingStateCollector(box, (byte) 3);
        // The first value is stored in the box, then the flow is stopped with an exception whose
        // owner is this collector.
        assertSame(first, assertThrows(FlowAbortedException.class, () -> blocking((s, c) -> first.emit("first", c))).getOwner());
        assertEquals("first", box.element);
    }

    @Test
    public void serviceClientConnectionsAreHttpsOnly() throws IOException {
        HttpURLConnection connection = PlatformHelper.openHttpsConnection(Uri.parse("https://example.org/a"));
        // The connection is set up with a 15 s connect timeout and a 10 s read timeout, and
        // redirects are not followed.
        assertEquals(15000, connection.getConnectTimeout());
        assertEquals(10000, connection.getReadTimeout());
        assertFalse(connection.getInstanceFollowRedirects());
        // A plain http URI is rejected before any connection is returned.
        assertThrows(IllegalArgumentException.class, () -> PlatformHelper.openHttpsConnection(Uri.parse("http://example.org/a")));
    }

    /**
     * Runs the suspend block to completion on the calling thread and returns its result; the
     * checked InterruptedException that runBlocking declares is wrapped, so the test lambdas need
     * no throws clauses.
     */
    private static Object blocking(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Collects keys in iteration order, which lets the tests assert the ordering of the entry
     * views.
     */
    private static List<Object> keys(Iterable<?> entries) {
        List<Object> keys = new ArrayList<>();
        for (Object e : entries) {
            keys.add(((Map.Entry<?, ?>) e).getKey());
        }
        return keys;
    }

    /**
     * Latitude 0 places the fix on the equator, where the sun-time windows above apply; the fix is
     * stamped with the current time.
     */
    private static Location location(double longitude) {
        Location location = new Location("gps");
        location.setLatitude(0);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The longitude where local solar time is now localHour. */
    private static double longitudeAt(double localHour, double utcHours) {
        // 15 degrees per hour of offset from UTC; e.g. localHour 0 at utcHours 20 gives -300, then
        // (-300 + 540) % 360 - 180 = 60, and 60°E is 4 h ahead of UTC, giving local midnight.
        double lon = (localHour - utcHours) * 15;
        // Adding 540 keeps the modulo argument positive for any lon in (-360, 360), and the result
        // lands in [-180, 180).
        return ((lon + 540) % 360) - 180;
    }

    private static void assertHoursAhead(long time, double min, double max) {
        // Milliseconds from now to time, in hours.
        double hours = (time - System.currentTimeMillis()) / 3600000.0;
        assertTrue("hours ahead: " + hours, hours >= min && hours <= max);
    }

    private static TimeZone zoneWithLocalHour(int hour) {
        long now = System.currentTimeMillis() % 86400000L;
        // The local clock is now plus the offset, which gives hour:30, away from the hour
        // boundary; e.g. at 10:00 UTC with hour 23 the offset is 48,600,000 ms (13.5 h), giving
        // 23:30.
        return new SimpleTimeZone((int) (hour * 3600000L + 1800000L - now), "test");
    }

    /** A cached-hash immutable set over a TreeSet, whose contains rejects null. */
    private static final class SortedSet extends AbstractSetImpl implements OrderedSet {
        /**
         * Natural ordering means all elements must be mutually Comparable, and iteration is in
         * ascending order.
         */
        private final TreeSet<Object> elements = new TreeSet<>();

        SortedSet(Object... values) {
            // Duplicate values collapse, so the size counts distinct elements.
            elements.addAll(Arrays.asList(values));
        }

        @Override
        public Iterator iterator() {
            return elements.iterator();
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public boolean contains(Object o) {
            return elements.contains(o);
        }
    }
}
