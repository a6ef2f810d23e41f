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
import android.os.PowerManager;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlatformInternalsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> applied = new ArrayList<>();
    private final ThemeDelegate delegate = (recreate, apply) -> applied.add(recreate + "," + apply);

    @Test
    public void autoBatteryNightModeFollowsPowerSaveAndReappliesOnBroadcast() {
        PowerManager power = context.getSystemService(PowerManager.class);
        NightModeCondition condition = new NightModeCondition(delegate, context);
        shadowOf(power).setIsPowerSaveMode(true);
        assertEquals(2, condition.computeNightMode());
        shadowOf(power).setIsPowerSaveMode(false);
        assertEquals(1, condition.computeNightMode());

        condition.setup(context);
        context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("true,true"), applied);
    }

    /** At the equator the sun sets about 6 h after local solar noon and rises about 6 h after midnight. */
    @Test
    public void autoTimeNightModeUsesSunTimesAtTheLastKnownLocation() {
        shadowOf((Application) context).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        LocationManager locations = context.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled("gps", true);
        double utcHours = (System.currentTimeMillis() % 86400000L) / 3600000.0;

        NightState noon = new NightState();
        shadowOf(locations).setLastKnownLocation("gps", location(longitudeAt(12, utcHours)));
        assertEquals(1, new NightModeCondition(delegate, new IncludeMap(context, locations, noon)).computeNightMode());
        assertFalse(noon.isNight);
        assertHoursAhead(noon.expiresAt, 5.5, 7.5);

        NightState midnight = new NightState();
        shadowOf(locations).setLastKnownLocation("gps", location(longitudeAt(0, utcHours)));
        assertEquals(2, new NightModeCondition(delegate, new IncludeMap(context, locations, midnight)).computeNightMode());
        assertTrue(midnight.isNight);
        assertHoursAhead(midnight.expiresAt, 5, 7);
    }

    @Test
    public void autoTimeNightModeReusesItsAnswerThenFallsBackToFixedHours() {
        LocationManager locations = context.getSystemService(LocationManager.class);
        NightState cached = new NightState();
        cached.isNight = true;
        cached.expiresAt = System.currentTimeMillis() + 60000;
        assertEquals(2, new NightModeCondition(delegate, new IncludeMap(context, locations, cached)).computeNightMode());

        // No location permission: 22:00 to 06:00 local time is night, and nothing is cached.
        TimeZone saved = TimeZone.getDefault();
        try {
            NightState state = new NightState();
            NightModeCondition condition = new NightModeCondition(delegate, new IncludeMap(context, locations, state));
            TimeZone.setDefault(zoneWithLocalHour(23));
            assertEquals(2, condition.computeNightMode());
            TimeZone.setDefault(zoneWithLocalHour(6));
            assertEquals(1, condition.computeNightMode());
            assertEquals(0, state.expiresAt);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void windowLayoutHubMapsFoldsAndReplaysTheLastSnapshot() {
        Rect window = context.getSystemService(android.view.WindowManager.class).getCurrentWindowMetrics().getBounds();
        int w = window.width();
        int h = window.height();
        WindowLayoutListenerHub hub = new WindowLayoutListenerHub(context);
        List<LayoutSnapshot> first = new ArrayList<>();
        hub.addListener(o -> first.add((LayoutSnapshot) o));

        List<DisplayFeature> features = Arrays.asList(
                new FoldingFeature(new Rect(w / 2, 0, w / 2, h), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_HALF_OPENED),
                new FoldingFeature(new Rect(0, h / 2, w, h / 2 + 10), FoldingFeature.TYPE_HINGE, FoldingFeature.STATE_FLAT),
                // Spans neither the full width nor the full height: dropped.
                new FoldingFeature(new Rect(0, 0, w / 2, 10), FoldingFeature.TYPE_FOLD, FoldingFeature.STATE_FLAT),
                // Unknown type: dropped.
                new FoldingFeature(new Rect(w / 2, 0, w / 2, h), 7, FoldingFeature.STATE_FLAT));
        hub.accept(new WindowLayoutInfo(features));

        assertEquals(1, first.size());
        List<?> mapped = first.get(0).features;
        assertEquals(2, mapped.size());
        FoldingFeatureInfo fold = (FoldingFeatureInfo) mapped.get(0);
        assertEquals(FeatureKind.VERTICAL, fold.getOrientation());
        assertTrue(fold.isSeparating());
        FoldingFeatureInfo hinge = (FoldingFeatureInfo) mapped.get(1);
        assertEquals(FeatureKind.HORIZONTAL, hinge.getOrientation());
        assertTrue(hinge.isSeparating());

        List<LayoutSnapshot> late = new ArrayList<>();
        hub.addListener(o -> late.add((LayoutSnapshot) o));
        assertSame(first.get(0), late.get(0));
    }

    @Test
    public void foldingFeatureRules() {
        FoldingFeatureInfo flatFold = new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.FLAT);
        assertFalse(flatFold.isSeparating());
        assertEquals(FeatureKind.HORIZONTAL, flatFold.getOrientation());
        assertEquals(FeatureKind.VERTICAL,
                new FoldingFeatureInfo(new WindowBounds(0, 0, 20, 20), FeatureKind.FOLD, FoldPosture.FLAT).getOrientation());
        assertEquals(flatFold, new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.FLAT));
        assertNotEquals(flatFold, new FoldingFeatureInfo(new WindowBounds(0, 100, 50, 100), FeatureKind.FOLD, FoldPosture.HALF_OPENED));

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
        assertEquals(3, handle.readAt(8, 2, buffer, 8));
        assertEquals("rld", new String(buffer, 2, 3, StandardCharsets.US_ASCII));
        assertEquals(-1, handle.readAt(11, 0, buffer, 4));
        assertEquals(11, handle.size());

        FileSlice slice = handle.openSlice(6);
        handle.close();
        assertEquals("closed", assertThrows(IllegalStateException.class, () -> handle.openSlice(0)).getMessage());
        assertThrows(IllegalStateException.class, handle::size);
        assertEquals(5, slice.read(buffer, 0, 10));
        assertEquals("world", new String(buffer, 0, 5, StandardCharsets.US_ASCII));
        assertTrue(raf.getFD().valid());
        slice.close();
        assertFalse(raf.getFD().valid());
    }

    @Test
    public void immutableSetEquality() {
        assertEquals(new SortedSet(1, 2), new SortedSet(2, 1));
        assertEquals(new SortedSet(1, 2), new HashSet<>(Arrays.asList(2, 1)));
        assertNotEquals(new SortedSet(1, 4), new SortedSet(2, 3));
        assertNotEquals(new SortedSet(1, 2), new SortedSet(1, 2, 3));
        assertEquals(3, new SortedSet(1, 2).hashCode());
        // The tree set rejects null in contains; that failure makes the sets unequal.
        assertNotEquals(new SortedSet(1, 2), new HashSet<>(Arrays.asList(1, null)));
    }

    @Test
    public void sortedMapEntryViewsIterateArrayThenOverflowAndWriteThrough() {
        SortedArrayMap map = new SortedArrayMap(2);
        for (int key : new int[] {5, 1, 3, 4}) {
            map.put(key, "v" + key);
        }
        assertEquals(Arrays.asList(1, 3), keys(map.entryList));
        assertEquals(Arrays.asList(1, 3, 4, 5), keys(map.entrySet()));

        assertTrue(map.entrySet().contains(new SimpleEntry<>(3, "v3")));
        assertFalse(map.entrySet().contains(new SimpleEntry<>(3, "x")));
        assertTrue(map.entrySet().add(new SimpleEntry<>(2, "v2")));
        assertFalse(map.entrySet().add(new SimpleEntry<>(2, "v2")));
        assertEquals(Arrays.asList(1, 2, 3, 4, 5), keys(map.entrySet()));

        // Removing an array entry pulls the smallest overflow entry in without skipping it.
        Iterator<?> it = map.entrySet().iterator();
        it.next();
        it.remove();
        assertEquals("remove() was called before next()", assertThrows(IllegalStateException.class, it::remove).getMessage());
        List<Object> rest = new ArrayList<>();
        it.forEachRemaining(e -> rest.add(((Map.Entry<?, ?>) e).getKey()));
        assertEquals(Arrays.asList(2, 3, 4, 5), rest);
        assertEquals(Arrays.asList(2, 3), keys(map.entryList));

        map.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> map.entrySet().remove(new SimpleEntry<>(2, "v2")));

        ArrayMapBase small = new ArrayMapBase();
        small.put("a", 1);
        small.put("b", 2);
        assertTrue(small.entrySet().remove(new SimpleEntry<>("a", 1)));
        assertEquals(1, small.entrySet().size());
        assertEquals(Arrays.asList("b"), keys(small.entrySet()));
    }

    @Test
    public void drawableSizesPreferTheBitmap() {
        BitmapDrawable bitmap = new BitmapDrawable(context.getResources(), Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888));
        assertEquals(7, DrawableSizes.getDrawableWidth(bitmap));
        assertEquals(5, DrawableSizes.getDrawableHeight(bitmap));
        assertEquals(-1, DrawableSizes.getDrawableWidth(new ColorDrawable(0)));
        assertEquals(Bitmap.Config.HARDWARE, DrawableSizes.PREFERRED_CONFIG);
    }

    @Test
    public void multiIteratorOverArraysAndViewGroups() {
        MultiIterator array = new MultiIterator(new Object[] {"x"}, (byte) 1);
        assertEquals("x", array.next());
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
        children.remove();
        assertSame(c, children.next());
        assertFalse(children.hasNext());
        assertEquals(2, group.getChildCount());
        assertThrows(IndexOutOfBoundsException.class, children::next);
    }

    private static List<Object> keys(Iterable<?> entries) {
        List<Object> keys = new ArrayList<>();
        for (Object e : entries) {
            keys.add(((Map.Entry<?, ?>) e).getKey());
        }
        return keys;
    }

    private static Location location(double longitude) {
        Location location = new Location("gps");
        location.setLatitude(0);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The longitude where local solar time is now localHour. */
    private static double longitudeAt(double localHour, double utcHours) {
        double lon = (localHour - utcHours) * 15;
        return ((lon + 540) % 360) - 180;
    }

    private static void assertHoursAhead(long time, double min, double max) {
        double hours = (time - System.currentTimeMillis()) / 3600000.0;
        assertTrue("hours ahead: " + hours, hours >= min && hours <= max);
    }

    private static TimeZone zoneWithLocalHour(int hour) {
        long now = System.currentTimeMillis() % 86400000L;
        return new SimpleTimeZone((int) (hour * 3600000L + 1800000L - now), "test");
    }

    /** A cached-hash immutable set over a TreeSet, whose contains rejects null. */
    private static final class SortedSet extends AbstractSetImpl implements OrderedSet {
        private final TreeSet<Object> elements = new TreeSet<>();

        SortedSet(Object... values) {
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
