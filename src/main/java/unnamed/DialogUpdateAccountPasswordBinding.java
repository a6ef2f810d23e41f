/*
 * Holds typed references to the password-update dialog's views, found in one mapBindings pass over
 * the root and fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/dialog_update_account_password: the request's text, the password field, cancel and confirm. */
public final class DialogUpdateAccountPasswordBinding extends ViewDataBinding {
    public final AppCompatTextView message;
    public final AppCompatEditText password;
    public final AppCompatTextView cancelButton;
    public final AppCompatTextView confirmButton;

    public DialogUpdateAccountPasswordBinding(View root) {
        // mapBindings fills a five-slot array from the root's tagged views; slots 1 to 4 become
        // the four fields.
        this(root, ViewDataBinding.mapBindings(root, 5, null, null));
    }

    private DialogUpdateAccountPasswordBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Each cast throws ClassCastException if the layout gives that slot a view of another
        // type.
        this.message = (AppCompatTextView) bindings[1];
        this.password = (AppCompatEditText) bindings[2];
        this.cancelButton = (AppCompatTextView) bindings[3];
        this.confirmButton = (AppCompatTextView) bindings[4];
    }
}
