package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import one.mytel.softphone.R;

/**
 * Makes the app's dialogs from their bindings.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * A dialog showing the binding's root: no title, the whole window, resized for the keyboard,
     * over a black background dimmed to about 60%.
     */
    public static Dialog createDialog(Context context, ad4 binding) {
        Dialog dialog = new Dialog(context, R.style.Theme_LinphoneDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setSoftInputMode(16);
            UiHelpers.applyWindowColor(context.getColor(R.color.bc_black), 153, window);
        }
        return dialog;
    }

    /** The number picker dialog of the new-call and transfer screens (CompletionCallback kinds 12, 13); comes with their job. */
    public static Dialog create(Context context, DialogModel model) {
        throw new UnsupportedOperationException("the number picker dialog is not written yet");
    }
}
