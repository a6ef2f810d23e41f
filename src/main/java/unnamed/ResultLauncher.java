/*
 * Wraps a registered ActivityResultLauncher and forwards launch, unregister and getContract to it
 * unchanged, so callers can hold this type while the registered launcher does the work.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher, passing every call to the one the fragment registered.
 */
public final class ResultLauncher extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public ResultLauncher(ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        // Gives the wrapped launcher's contract, so the input type stays the one it was registered
        // with.
        return launcher.getContract();
    }
}
