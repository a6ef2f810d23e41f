/*
 * Forwards a dialog's dismiss event to the owning DialogFragment's onDismiss, passing the
 * fragment's current dialog rather than the DialogInterface received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class OwnerDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment owner;

    public OwnerDismissListener(DialogFragment dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // If the fragment no longer has a dialog, the event is dropped.
        Dialog dialog = this.owner.getDialog();
        if (dialog != null) {
            this.owner.onDismiss(dialog);
        }
    }
}
