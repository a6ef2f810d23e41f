// Stands in for the device's window extensions (androidx.window.extensions, provided by the
// device at run time and not served as a library): only the members the app calls.
package androidx.window.reflection;

/**
 * Receives values from the window extensions.
 */
public interface Consumer2 {
    void accept(Object value);
}
