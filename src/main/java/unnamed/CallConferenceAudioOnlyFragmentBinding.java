/*
 * Binds a conference view model's contacts list to a grid, refilling it with one audio-only cell
 * per contact. Dirty bits record what changed: 1 for the observed contacts value, 2 for the view
 * model and 8 for a full invalidation. executeBindings takes and clears the bits under the lock
 * and refreshes when any bit in mask 11 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import java.util.ArrayList;

import one.mytel.softphone.R;

public final class CallConferenceAudioOnlyFragmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final GridLayout gridLayout;
    public ConferenceViewModel mViewModel;

    static {
        // Maps grid_scrollview to index 2 among the views with ids.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.grid_scrollview, 2);
    }

    public CallConferenceAudioOnlyFragmentBinding(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, GridLayout gridLayout) {
        super(1, view, bindingComponent);
        this.rootLayout = constraintLayout;
        this.gridLayout = gridLayout;
    }

    @Override
    public final void executeBindings() {
        long j;
        ArrayList arrayList;
        synchronized (this) {
            // The flags are read and cleared under the lock, so any change marked during this pass
            // stays set for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConferenceViewModel conferenceViewModel = this.mViewModel;
        if ((11 & j) != 0) {
            ObservableValue observableValue = conferenceViewModel != null ? conferenceViewModel.contacts : null;
            // Registers slot 0 on the current contacts observable, so its changes reach
            // onFieldChange with i equal to 0.
            updateRegistration(0, observableValue);
            arrayList = observableValue != null ? (ArrayList) observableValue.getValue() : null;
        } else {
            arrayList = null;
        }
        if ((11 & j) != 0) {
            // For example, after setViewModel the flags are 2 and 2 & 11 is nonzero, so the grid
            // refreshes. With no view model, the list passed is null.
            ObjectEquality.setListItems(this.gridLayout, arrayList, R.layout.call_conference_audio_only_cell);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }
        ObservableValue observableValue = (ObservableValue) obj;
        // Only field id 0 on slot 0 sets bit 1. Other ids return false without marking anything.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 25 sets the view model. Id 194 is accepted and returns true without storing
        // anything.
        if (25 == i) {
            setViewModel((ConferenceViewModel) obj);
            return true;
        }
        if (194 == i) {
            ConferenceHolder conferenceHolder = (ConferenceHolder) obj;
            return true;
        }
        return false;
    }

    public final void setViewModel(ConferenceViewModel conferenceViewModel) {
        this.mViewModel = conferenceViewModel;
        synchronized (this) {
            // Bit 2 marks a new view model before property 25 is notified and a rebind is
            // requested.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }
}
