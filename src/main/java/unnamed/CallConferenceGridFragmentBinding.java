/*
 * Keeps the conference grid screen's root ConstraintLayout and its GridBoxLayout as final fields,
 * both handed in already found. The class defines no binding methods and never writes dirtyFlags,
 * so it only stores references.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.linphone.ui.call.conference.view.GridBoxLayout;

/** Binding of layout/call_conference_grid_fragment, built by the mapper from its mapped views. */
public final class CallConferenceGridFragmentBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final GridBoxLayout grid;

    public CallConferenceGridFragmentBinding(Object component, View root, ConstraintLayout rootLayout, GridBoxLayout grid) {
        // The first superclass argument is 0 here, while CallEndedFragmentBinding passes its
        // localFieldCount in that place. component goes through unchanged.
        super(0, root, component);
        this.rootLayout = rootLayout;
        this.grid = grid;
    }
}
