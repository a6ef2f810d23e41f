package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's dialog fragments.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Registers for an activity result (callback first, then contract) and returns the launcher. */
    public final ResultLauncher registerLauncher(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }
}
