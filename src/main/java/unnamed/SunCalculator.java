/*
 * Computes civil dawn and dusk for a latitude, longitude and moment, and whether that moment falls
 * outside them. Days since J2000 give the sun's mean and true anomaly and its ecliptic longitude.
 * From these come the day's solar transit and the sun's declination, and then the hour angle at
 * which the sun stands at the twilight altitude.
 */
package unnamed;

/**
 * Computes civil dawn and dusk (sun 6 degrees below the horizon) for a place and day, with the
 * low-precision solar position formulas. Each calculate call overwrites the fields.
 */
public final class SunCalculator {
    public static SunCalculator instance;

    private static final long DAY_MILLIS = 86400000L;
    // 2000-01-01 12:00 UTC
    private static final long J2000_MILLIS = 946728000000L;
    private static final double OBLIQUITY = 0.40927970959;
    private static final double CIVIL_TWILIGHT_ALTITUDE = -0.104719755;

    /** Civil dawn and dusk in epoch ms, or -1 in polar day or night. */
    public long sunrise;
    public long sunset;
    public boolean isNight;

    public void calculate(double latitude, double longitude, long time) {
        // Fractional days since the J2000 epoch; the anomaly and the transit cycle are both
        // counted from here.
        double days = (double) (time - J2000_MILLIS) / DAY_MILLIS;
        double meanAnomaly = 6.240059968 + days * 0.01720197;
        double trueAnomaly = meanAnomaly + 0.0334196 * Math.sin(meanAnomaly)
                + 0.000349066 * Math.sin(2 * meanAnomaly) + 0.000005236 * Math.sin(3 * meanAnomaly);
        double solarLongitude = trueAnomaly + 1.796593063 + Math.PI;
        // Longitude as a fraction of a day, negated so that east longitudes give an earlier
        // transit.
        double arcLongitude = -longitude / 360;
        // Rounding picks the whole cycle nearest to time, so the transit and both twilights belong
        // to that day.
        double cycle = Math.round(days - 0.0009 - arcLongitude);
        double transit = cycle + 0.0009 + arcLongitude + 0.0053 * Math.sin(meanAnomaly)
                - 0.0069 * Math.sin(2 * solarLongitude);
        double declination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        double latitudeRad = Math.toRadians(latitude);
        double cosHourAngle = (Math.sin(CIVIL_TWILIGHT_ALTITUDE) - Math.sin(latitudeRad) * Math.sin(declination))
                / (Math.cos(latitudeRad) * Math.cos(declination));
        // At 1 or more the sun never climbs to -6 degrees that day, so it is night throughout; at
        // -1 or less it never sinks that low, so it counts as day throughout.
        if (cosHourAngle >= 1) {
            isNight = true;
            sunrise = -1;
            sunset = -1;
            return;
        }
        if (cosHourAngle <= -1) {
            isNight = false;
            sunrise = -1;
            sunset = -1;
            return;
        }
        // The hour angle is turned from radians into a fraction of a day. For example, a cosine of
        // 0 gives π/2, a quarter day, so dawn and dusk fall 6 hours either side of the transit
        // before both are converted to epoch ms.
        double hourAngle = Math.acos(cosHourAngle) / (2 * Math.PI);
        sunset = Math.round((transit + hourAngle) * DAY_MILLIS) + J2000_MILLIS;
        sunrise = Math.round((transit - hourAngle) * DAY_MILLIS) + J2000_MILLIS;
        // Night is any time not strictly between dawn and dusk.
        isNight = !(sunrise < time && sunset > time);
    }
}
