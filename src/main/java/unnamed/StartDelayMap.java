package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * The start times (uptime ms) of animations whose start is delayed, by animation.
 */
public final class StartDelayMap extends SimpleArrayMap<Object, Long> {
}
