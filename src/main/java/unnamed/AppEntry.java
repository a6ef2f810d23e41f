package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A named app entry with its application id and its components.
 */
public final class AppEntry {
    public static final Object LOCK = new Object();
    public final String name;
    public final String applicationId;
    public final ComponentGraph components;

    public AppEntry(String name, String applicationId, ComponentGraph components) {
        this.name = name;
        this.applicationId = applicationId;
        this.components = components;
    }

    /** Returns name and application id, each URL-safe Base64 without padding, joined by '+'. */
    public String getPersistenceKey() {
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), flags) + "+"
                + Base64.encodeToString(applicationId.getBytes(StandardCharsets.UTF_8), flags);
    }
}
