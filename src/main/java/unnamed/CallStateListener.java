/*
 * Callback base with empty error, progress and state hooks that subclasses override as needed.
 */
package unnamed;

public abstract class CallStateListener {
    public void onError(int value) {
    }

    public void onProgress(int value, float fraction, int offset) {
    }

    public void onState(int value) {
    }
}
