/*
 * Supplies auto night-mode decisions for a ThemeDelegate in two modes. Mode 0, built from a
 * Context, reports night while the PowerManager is in power-save mode and listens for power-save
 * change broadcasts. Mode 1, built from an IncludeMap, computes twilight from the last known
 * location and caches the answer in a NightState until the next sunrise or sunset; it listens for
 * time, time-zone and minute-tick broadcasts. computeNightMode returns 2 for night and 1 for day.
 * Every state change makes the delegate reapply night mode.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import java.util.Calendar;

public final class NightModeCondition extends AutoNightModeManager {
    /**
     * A PowerManager in mode 0, or an IncludeMap holding a Context, a LocationManager and a
     * NightState in mode 1.
     */
    public final Object source;
    public final ThemeDelegate delegate;
    public final byte mode;

    public NightModeCondition(ThemeDelegate themeDelegate, Context context) {
        super(themeDelegate);
        this.mode = 0;
        this.delegate = themeDelegate;
        this.source = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    @Override
    public final IntentFilter createIntentFilter() {
        switch (this.mode) {
            case 0:
                IntentFilter powerFilter = new IntentFilter();
                powerFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return powerFilter;
            default:
                IntentFilter timeFilter = new IntentFilter();
                timeFilter.addAction("android.intent.action.TIME_SET");
                timeFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                timeFilter.addAction("android.intent.action.TIME_TICK");
                return timeFilter;
        }
    }

    @Override
    public final int computeNightMode() {
        boolean isNight;
        byte currentMode = this.mode;
        Object state = this.source;
        switch (currentMode) {
            case 0:
                PowerManager powerManager = (PowerManager) state;
                return !powerManager.isPowerSaveMode() ? 1 : 2;
            default:
                IncludeMap includeMap = (IncludeMap) state;
                LocationManager locationManager = (LocationManager) includeMap.second;
                NightState nightState = (NightState) includeMap.third;
                // While the cached state has not expired, the stored answer is reused and no
                // location lookup happens, which matters because TIME_TICK fires every minute.
                if (nightState.expiresAt > System.currentTimeMillis()) {
                    isNight = nightState.isNight;
                } else {
                    Context context = (Context) includeMap.first;
                    Location networkLocation;
                    // Each provider is queried only with its matching permission. A missing
                    // permission, a disabled provider or a thrown exception all leave that fix
                    // null.
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PermissionChecker.PERMISSION_GRANTED) {
                        try {
                            networkLocation = locationManager.isProviderEnabled("network") ? locationManager.getLastKnownLocation("network") : null;
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                            networkLocation = null;
                        }
                    } else {
                        networkLocation = null;
                    }
                    Location gpsLocation = null;
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PermissionChecker.PERMISSION_GRANTED) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                gpsLocation = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    // Prefer the more recent of the two fixes
                    Location location = (gpsLocation == null || networkLocation == null) ? gpsLocation != null ? gpsLocation : networkLocation : gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation;
                    // With no fix from either provider, the code uses the fixed-hours fallback
                    // below and leaves the cache untouched, so the next call tries location again.
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        SunCalculator calculator = SunCalculator.instance;
                        // A single SunCalculator is created lazily and kept in a static field for
                        // all later calls.
                        if (calculator == null) {
                            calculator = new SunCalculator();
                            SunCalculator.instance = calculator;
                        }
                        // Runs for yesterday, today and tomorrow (86400000 ms is one day). Each
                        // call overwrites the calculator's fields, so every value is read straight
                        // after the call it belongs to: isNight, sunrise and sunset from today,
                        // and sunrise from tomorrow.
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000L);
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                        boolean night = calculator.isNight;
                        long nextEvent = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000L);
                        long nextSunrise = calculator.sunrise;
                        long nextUpdate;
                        // If today's sunrise or sunset is -1, the cache simply expires 12 hours
                        // later (43200000 ms).
                        if (nextEvent != -1 && sunset != -1) {
                            if (currentTimeMillis > sunset) {
                                nextEvent = nextSunrise;
                            } else if (currentTimeMillis > nextEvent) {
                                nextEvent = sunset;
                            }
                            // Expires one minute after the next event. For example, at 14:00 with
                            // sunrise at 06:00 and sunset at 19:00 the next event is the sunset,
                            // so the cache expires at 19:01. After 19:00 it would wait for
                            // tomorrow's sunrise, and before 06:00 for today's.
                            nextUpdate = 60000 + nextEvent;
                        } else {
                            nextUpdate = currentTimeMillis + 43200000;
                        }
                        nightState.isNight = night;
                        nightState.expiresAt = nextUpdate;
                        isNight = night;
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        // Local night runs from 22:00 through 05:59. For example, hour 5 counts as
                        // night and hour 6 as day.
                        isNight = hour < 6 || hour >= 22;
                    }
                }
                return !isNight ? 1 : 2;
        }
    }

    @Override
    public final void onStateChanged() {
        byte currentMode = this.mode;
        ThemeDelegate themeDelegate = this.delegate;
        switch (currentMode) {
            case 0:
                // Both modes react to a change in exactly the same way.
                themeDelegate.applyNightMode(true, true);
                return;
            default:
                themeDelegate.applyNightMode(true, true);
                return;
        }
    }

    /**
     * Twilight variant. The IncludeMap's first, second and third slots must hold a Context, a
     * LocationManager and a NightState, or computeNightMode throws ClassCastException.
     */
    public NightModeCondition(ThemeDelegate themeDelegate, IncludeMap includeMap) {
        super(themeDelegate);
        this.mode = 1;
        this.delegate = themeDelegate;
        this.source = includeMap;
    }
}
