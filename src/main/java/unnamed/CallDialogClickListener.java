/*
 * Handles a click for a calls-list fragment in one of two ways chosen by actionType. 0 pops the
 * fragment's navigation back stack. Any other value builds a full-screen dialog for merging calls
 * into a conference, observes its dismiss and confirm events against the fragment's view lifecycle
 * owner, and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import one.mytel.softphone.R;

import org.linphone.ui.call.fragment.CallsListFragment;

public final class CallDialogClickListener
		implements View.OnClickListener {
	public final byte actionType;
	public final CallsListFragment fragment;

	public CallDialogClickListener(final CallsListFragment fragment,
	                        final byte actionType) {
		this.actionType = actionType;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		final CallsListFragment fragment = this.fragment;
		switch(actionType) {
			case 0:
				NavHostFragment.findNavController(fragment).popBackStack();

				break;
			default:
				final ViewCallbacks viewModel = new ViewCallbacks();
				final FragmentActivity activity = fragment.requireActivity();
				final DialogMergeCallsIntoConferenceBinding binding =
						(DialogMergeCallsIntoConferenceBinding)DialogUtils.inflateBinding(
								activity,
								R.layout.dialog_merge_calls_into_conference,
								null);
				binding.setViewModel(viewModel);
				final Dialog dialog = new Dialog(activity, R.style.Theme_LinphoneDialog);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(binding.root);
				final Window window = dialog.getWindow();
				// getWindow can return null, in which case the dialog is shown with its default
				// size, input mode and background.
				if (window != null) {
					window.setLayout(
							WindowManager.LayoutParams.MATCH_PARENT, 
							WindowManager.LayoutParams.MATCH_PARENT);
					window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					DialogUtils.applyWindowBackground(
							/* color= */activity.getColor(R.color.bc_black),
							/* alpha= */153,
							/* window= */window);
				}
				// Both observers hold the dialog, and the confirm callback also holds the fragment
				// so that path can act on it.
				viewModel.dismissEvent.observe(
						fragment.getViewLifecycleOwner(), 
						new EventObserver(new DialogCallback(dialog, (byte)2), (byte)11));
				viewModel.confirmEvent.observe(
						fragment.getViewLifecycleOwner(),
						new EventObserver(new FragmentDialogCallback(fragment, dialog, (byte)15), (byte)11));
				dialog.show();
		}
	}
}
