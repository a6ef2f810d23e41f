package unnamed;

import androidx.customview.widget.ViewDragHelper;

/**
 * A side sheet's ViewDragHelper.
 */
public final class DragHelper {
    private final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Moves the settling view one step; false once it has settled. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
