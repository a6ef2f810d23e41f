// Stands in for the device's window extensions (androidx.window.extensions, provided by the
// device at run time and not served as a library): only the members the app calls.
package androidx.window.extensions.layout;

import android.graphics.Rect;

/**
 * A physical feature of the display, in window coordinates.
 */
public interface DisplayFeature {
    Rect getBounds();
}
