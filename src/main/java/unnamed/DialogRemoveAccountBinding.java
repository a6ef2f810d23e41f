/*
 * Binds a two-button dialog layout to a ViewCallbacks view model. Click handlers numbered 1 to 3
 * go on the root layout, right button and left button on the first binding pass. Each routes to
 * handleCallback, which calls cancel for the root and left button and confirm for the right
 * button. Handlers read viewModel at click time, so replacing the view model needs no listener
 * rebinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import one.mytel.softphone.R;

public final class DialogRemoveAccountBinding extends ViewDataBinding implements BindingHost {
    /**
     * Puts four layout views at slots 3 to 6 of the bindings array; slots 0 to 2 hold the root
     * layout and the two buttons, so mapBindings is asked for seven entries.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public ViewCallbacks viewModel;
    public final View anchorView;
    public final AppCompatTextView leftButton;
    public final AppCompatTextView rightButton;
    public final AppCompatTextView messageText;
    /**
     * Bit 1 marks a new view model and bit 2 means listeners still need attaching; invalidateAll
     * in the constructor replaces the initial -1 with 2.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ClickHandler rightClickListener;
    public final ClickHandler leftClickListener;
    public final ClickHandler rootClickListener;

    static {
        viewIdIndexes.put(R.id.dialog_background, 3);
        viewIdIndexes.put(R.id.title, 4);
        viewIdIndexes.put(R.id.message, 5);
        viewIdIndexes.put(R.id.anchor, 6);
    }

    public DialogRemoveAccountBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null, viewIdIndexes));
    }

    private DialogRemoveAccountBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.anchorView = (View)bindings[6];
        this.leftButton = (AppCompatTextView)bindings[2];
        this.leftButton.setTag(null);
        this.rightButton = (AppCompatTextView)bindings[1];
        this.rightButton.setTag(null);
        this.messageText = (AppCompatTextView)bindings[5];
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.rightClickListener = new ClickHandler(this, 2);
        this.leftClickListener = new ClickHandler(this, 3);
        this.rootClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only bit 2 is checked, so listeners are attached once per invalidation and a view model
        // change alone touches no views.
        if ((flags & 2L) != 0L) {
            this.leftButton.setOnClickListener(leftClickListener);
            this.rightButton.setOnClickListener(rightClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public final void handleCallback(int id) {
        // With a null view model every click is ignored.
        if (id != 1) {
            if (id != 2) {
                if (id == 3 && viewModel != null) {
                    viewModel.cancel();
                }
            } else if (viewModel != null) {
                viewModel.confirm();
            }
        } else if (viewModel != null) {
            viewModel.cancel();
        }
    }

    @Override
    public final boolean onFieldChange(int id, int variable, Object object) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (194 == variableId) {
            setViewModel((ViewCallbacks)value);
            return true;
        }
        return false;
    }

    public final void setViewModel(ViewCallbacks viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }
}
