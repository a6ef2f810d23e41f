package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preferences by key, as an update of a preference store sees them: they may be changed until
 * they are frozen.
 */
public final class PreferenceStore {
    public final Map<CacheKey, Object> entries = new LinkedHashMap<>();
    public boolean frozen;

    /** A read-only copy of the preferences, so they can be changed while it is walked. */
    public Map<CacheKey, Object> asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("The preferences are frozen and can't be changed");
        }
    }

    public void set(CacheKey key, Object value) {
        checkMutable();
        entries.put(key, value);
    }
}
