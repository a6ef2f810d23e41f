/*
 * Binds the single action button of a meeting long-press menu to a click listener and an organizer
 * flag: an organizer sees the cancel label, anyone else sees the delete label. Setters set bit 1
 * for the listener or 2 for the organizer and request a rebind. invalidateAll sets 4, and
 * executeBindings applies only what the current bits select.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

public final class MeetingsListLongPressMenuBinding extends ViewDataBinding {
    public static final int VIEW_MAX_ID = 0;
    public View.OnClickListener clickListener;
    public Boolean organizer;
    /**
     * Starts at 0 and the constructor does not call invalidateAll, so the button is untouched
     * until a setter or invalidateAll sets a bit.
     */
    public long mDirtyFlags;
    public final AppCompatTextView button;

    public MeetingsListLongPressMenuBinding(BindingComponent bindingComponent, View view, AppCompatTextView button) {
        super(0, view, bindingComponent);
        this.button = button;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        View.OnClickListener localClickListener;
        Boolean localOrganizer;
        String buttonText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        localClickListener = this.clickListener;
        localOrganizer = this.organizer;
        // 6 is organizer bit 2 plus refresh bit 4, and 5 below is listener bit 1 plus 4. Example:
        // setOrganizer(true) sets 2, so only the text changes, to the cancel label.
        if ((dirtyFlags & 6L) != 0L) {
            boolean isOrganizer = ViewDataBinding.safeUnbox(localOrganizer);
            if ((dirtyFlags & 6L) != 0L) {
                if (isOrganizer) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if (isOrganizer) {
                buttonText = this.button.getResources().getString(R.string.meeting_cancel_action_label);
            } else {
                buttonText = this.button.getResources().getString(R.string.meeting_delete_action_label);
            }
        } else {
            buttonText = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.button.setOnClickListener(localClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            BindingAdapters.setTextValue(this.button, buttonText);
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
            this.mDirtyFlags = (long) 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int id, final int flag, final Object object) {
        // No observables are registered and the base gets 0 slots, so there is no field change to
        // react to.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object obj) {
        // Ids 45 and 23 match those the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (45 == variableId) {
            this.setClickListener((View.OnClickListener) obj);
        } else if (23 == variableId) {
            this.setOrganizer((Boolean) obj);
        } else {
            return false;
        }
        return true;
    }

    public final void setOrganizer(Boolean organizer) {
        this.organizer = organizer;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
    }
}
