/*
 * Runs one of two UI actions chosen by kind, using four untyped slots whose meaning depends on
 * that kind. Kind 0 shows a full-screen confirm dialog for a contact, built from a string resource
 * formatted with two string arguments, and wires its dismiss and confirm events to the fragment's
 * view lifecycle owner. Any other kind removes an intro overlay from its parent and clears the
 * activity's overlay reference if it still points at that overlay. It then marks no overlay
 * showing and runs an optional follow-up task.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import one.mytel.softphone.R;

import org.linphone.LinphoneApplication;
import org.linphone.ui.main.MainActivity;
import org.linphone.ui.main.contacts.fragment.ContactFragment;

public final class UiTask implements TaskCallable {
    public final byte kind;
    public final Object owner;
    public final Object view;
    public final Object activity;
    public final Object callback;

    /**
     * The four slots are untyped, and each kind casts them to different types, so slots that don't
     * match the kind throw ClassCastException in invoke.
     */
    public UiTask(Object owner, Object view, Object activity, Object callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                ViewGroup viewGroup = (ViewGroup) this.owner;
                IntroOverlayView introOverlayView = (IntroOverlayView) this.view;
                MainActivity mainActivity = (MainActivity) this.activity;
                TaskCallable task = (TaskCallable) this.callback;
                boolean flag = MainActivity.started;
                viewGroup.removeView(introOverlayView);
                // Clears the reference only if it still points at this overlay, so a different
                // overlay recorded meanwhile stays recorded.
                if (mainActivity.currentOverlay == introOverlayView) {
                    mainActivity.currentOverlay = null;
                }
                mainActivity.overlayShowing = false;
                // The follow-up task is optional and runs only after the overlay state is reset.
                if (task != null) {
                    task.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // shows the dialog asking to confirm a call that raises the trust level
                ContactFragment contactFragment = (ContactFragment) this.owner;
                // For kind 0 the view and activity slots carry the two strings formatted into the
                // trust message, and the callback slot carries a third string that is handed to
                // the confirm action.
                Object[] args = {(String) this.view, (String) this.activity};
                String string = (String) this.callback;
                AppLogger appLogger = LinphoneApplication.appLogger;
                String message = EventBus.get().context.getString(R.string.contact_dialog_increase_trust_level_message, args);
                // Throws NullPointerException if getString returned null, before any dialog is
                // built.
                message.getClass();
                DialogViewModel dialogViewModel = new DialogViewModel(message);
                FragmentActivity context = contactFragment.requireActivity();
                DialogContactConfirmTrustCallBinding dialogBinding = (DialogContactConfirmTrustCallBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.dialog_contact_confirm_trust_call, null);
                dialogBinding.setViewModel(dialogViewModel);
                Dialog dialog = new Dialog(context, R.style.Theme_LinphoneDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogBinding.root);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog fills the window.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    UiHelpers.applyWindowColor(context.getColor(R.color.bc_black), 153, window);
                }
                ObservableValue dismissEvent = dialogViewModel.dismissEvent;
                LifecycleOwner lifecycleOwner = contactFragment.getViewLifecycleOwner();
                CoroutineErrorsAction callBack = new CoroutineErrorsAction(dialog, (byte)7);
                dismissEvent.observe(lifecycleOwner, new ConsumerWrapper(callBack, (byte) 15));
                LifecycleOwner callLifecycleOwner = contactFragment.getViewLifecycleOwner();
                // Confirming passes the dialog, the view model and the third string to
                // DialogAction with kind 4.
                DialogAction confirmAction = new DialogAction(dialog, dialogViewModel, string, (byte) 4);
                ObservableValue confirmEvents = dialogViewModel.confirmEvent;
                confirmEvents.observe(callLifecycleOwner, new ConsumerWrapper(confirmAction, (byte) 15));
                dialog.show();
                return Unit.INSTANCE;
            }
        }
    }
}
