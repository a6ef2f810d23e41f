package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class OwnerDismissListener implements DialogInterface.OnDismissListener {
    public final DialogOwner owner;

    public OwnerDismissListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    /**
     * Forwards to the owner using the owner's own dialog, not the interface passed in. Does
     * nothing while the owner has no dialog.
     */
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            this.owner.onDismiss(dialog);
        }
    }
}
