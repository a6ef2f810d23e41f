// Stands in for the device's window extensions (androidx.window.extensions, provided by the
// device at run time and not served as a library): only the members the app calls.
package androidx.window.extensions.layout;

import java.util.List;

/**
 * The display features the device reports for one window.
 */
public final class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
