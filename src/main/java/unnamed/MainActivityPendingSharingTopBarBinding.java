/*
 * Binds the pending-sharing top bar, taking its message and cancel button from the views the
 * mapper collects under the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/main_activity_pending_sharing_top_bar: the waiting message and its cancel button. */
public final class MainActivityPendingSharingTopBarBinding extends ViewDataBinding {
    public final AppCompatTextView message;
    public final AppCompatTextView cancelButton;

    public MainActivityPendingSharingTopBarBinding(View root) {
        // The mapped array holds 3 entries; slot 1 is the message and slot 2 the cancel button.
        this(root, ViewDataBinding.mapBindings(root, 3, null, null));
    }

    private MainActivityPendingSharingTopBarBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.message = (AppCompatTextView) bindings[1];
        this.cancelButton = (AppCompatTextView) bindings[2];
    }
}
