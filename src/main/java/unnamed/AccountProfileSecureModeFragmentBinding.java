/*
 * Binds the secure-mode screen of the account profile to its view model. Five variables (four
 * click listeners and the view model) are set through setVariable or the typed setters, and each
 * one sets its own bit in mDirtyFlags. A change in the view model's modeState sets a further bit
 * through onFieldChange. executeBindings takes and clears the flags under the lock and refreshes
 * only the views whose bits are set. The boolean mode value picks which of the two option rows
 * shows as selected.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.radiobutton.MaterialRadioButton;

import one.mytel.softphone.R;

public final class AccountProfileSecureModeFragmentBinding extends ViewDataBinding {
    /**
     * Maps three layout ids to the slots 9, 10 and 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are 1 for a modeState change, 2 for select, 4 for title, 8 for interop, 16 for
     * default, 32 for the view model and 64 for invalidateAll. Each mask below combines these
     * bits, so 97 is 1|32|64.
     */
    public long mDirtyFlags;
    public final ImageView selectView;
    public final MaterialRadioButton defaultModeButton;
    public final View defaultModeContainer;
    public final ImageView defaultModeView;
    public final MaterialRadioButton interopModeButton;
    public final View interopModeContainer;
    public final ImageView interopModeView;
    public final AppCompatTextView titleView;
    public View.OnClickListener selectListener;
    public View.OnClickListener titleListener;
    public View.OnClickListener interopListener;
    public View.OnClickListener defaultListener;
    public AccountProfileViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.default_mode_summary, 10);
        sViewsWithIds.put(R.id.interop_mode_summary, 11);
    }

    public AccountProfileSecureModeFragmentBinding(final BindingComponent bindingComponent, View root, final ImageView imageView, final MaterialRadioButton materialRadioButton, final View view, final ImageView imageView2, final MaterialRadioButton materialRadioButton2, final View view2, final ImageView imageView3, final AppCompatTextView appCompatTextView) {
        // Slot 0 registered in executeBindings is the only slot that onFieldChange reacts to.
        super(1, root, bindingComponent);
        this.selectView = imageView;
        this.defaultModeButton = materialRadioButton;
        this.defaultModeContainer = view;
        this.defaultModeView = imageView2;
        this.interopModeButton = materialRadioButton2;
        this.interopModeContainer = view2;
        this.interopModeView = imageView3;
        this.titleView = appCompatTextView;
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and zeroed in one locked step. A change that arrives during binding
        // then sets a fresh bit and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // All fields are read into locals once, so each pass uses one consistent set of values.
        View.OnClickListener selectListener = this.selectListener;
        View.OnClickListener onClickListener = this.titleListener;
        View.OnClickListener onClickListener2 = this.interopListener;
        View.OnClickListener onClickListener3 = this.defaultListener;
        AccountProfileViewModel accountProfileViewModel = this.viewModel;
        // The mode block runs when modeState changed (1), the view model was replaced (32) or
        // everything was invalidated (64).
        long j2 = j & 97;
        boolean zBooleanValue = false;
        Boolean boolValueOf = null;
        Drawable drawable = null;
        boolean interopSelected;
        Drawable drawable2;
        if (j2 != 0) {
            ObservableValue observableValue = accountProfileViewModel != null ? accountProfileViewModel.modeState : null;
            // Re-registers slot 0 each pass, so a new view model's modeState is observed in place
            // of the old one.
            updateRegistration(0, observableValue);
            zBooleanValue = ViewDataBinding.safeUnbox(observableValue != null ? (Boolean) observableValue.getValue() : boolValueOf);
            if (j2 != 0) {
                j |= zBooleanValue ? 256L : 128L;
            }
            // A true mode gives the default row the blue border, and otherwise it gets the plain
            // background.
            drawable = DrawableResolver.resolveColor(this.defaultModeContainer.getContext(), zBooleanValue ? R.drawable.shape_squircle_white_background_blue_border : R.drawable.shape_squircle_white_background);
            interopSelected = !zBooleanValue;
            if ((97 & j) != 0) {
                j |= !zBooleanValue ? 1024L : 512L;
            }
            // A false mode gives the interop row the orange border.
            drawable2 = DrawableResolver.resolveColor(this.interopModeContainer.getContext(), !zBooleanValue ? R.drawable.shape_squircle_white_background_orange_border : R.drawable.shape_squircle_white_background);
        } else {
            interopSelected = false;
            drawable2 = null;
        }
        // 66 is 2|64, so the select listener is rebound only after setSelectListener or
        // invalidateAll.
        if ((66 & j) != 0) {
            this.selectView.setOnClickListener(selectListener);
        }
        // The option that is currently selected has its radio button disabled and the other
        // enabled. With mode true, the default button is bound as checked but disabled, while the
        // interop button is enabled.
        if ((97 & j) != 0) {
            BindingAdapters.bindImage(this.defaultModeButton, zBooleanValue);
            this.defaultModeButton.setEnabled(interopSelected);
            this.defaultModeContainer.setBackground(drawable);
            BindingAdapters.bindImage(this.interopModeButton, interopSelected);
            this.interopModeButton.setEnabled(zBooleanValue);
            this.interopModeContainer.setBackground(drawable2);
        }
        // 80 is 16|64, 72 is 8|64 and 68 is 4|64, one mask for each remaining listener.
        if ((80 & j) != 0) {
            this.defaultModeView.setOnClickListener(onClickListener3);
        }
        if ((72 & j) != 0) {
            this.interopModeView.setOnClickListener(onClickListener2);
        }
        if ((j & 68) != 0) {
            this.titleView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 64 is set, and every mask used in executeBindings includes 64, so the next
            // pass refreshes every view.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only slot 0 with field id 0 marks bit 1. Any other combination returns false and
        // schedules nothing.
        if (i == 0) {
            ObservableValue modeState = (ObservableValue) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable ids map as follows: 14 is select, 29 is title, 88 is interop, 41 is default and
        // 194 is the view model. An unknown id returns false.
        if (14 == i) {
            setSelectListener((View.OnClickListener) obj);
            return true;
        }
        if (29 == i) {
            this.titleListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
            return true;
        }
        if (88 == i) {
            this.interopListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(88);
            super.requestRebind();
            return true;
        }
        if (41 == i) {
            this.defaultListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
            return true;
        }
        if (194 != i) {
            return false;
        }
        setViewModel((AccountProfileViewModel) obj);
        return true;
    }

    public final void setSelectListener(View.OnClickListener onClickListener) {
        this.selectListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Sets bit 32, which falls in mask 97. The next pass therefore reads modeState from the new
     * model and registers it.
     */
    public final void setViewModel(AccountProfileViewModel accountProfileViewModel) {
        this.viewModel = accountProfileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }
}
