package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

/**
 * The base of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {

    /** Registers for an activity result (callback first, then contract) and returns the launcher. */
    public final ResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    /** Ties the view model to this fragment's view; the shared view-model base holds nothing yet to observe. */
    public void bindViewModel(BaseViewModel viewModel) {
    }
}
