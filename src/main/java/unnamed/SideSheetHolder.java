package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Moves a side sheet, frame by frame, to targetState while its drag helper settles
 * (MultiTaskRunnable kind 21).
 */
public final class SideSheetHolder {
    public final Object behavior;
    public final DragHelper dragHelper;
    private final View sheet;
    public int targetState;
    /** Whether a step is already posted. */
    public boolean posted;

    public SideSheetHolder(Object behavior, DragHelper dragHelper, View sheet) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
        this.sheet = sheet;
    }

    /** Posts the next settling step toward the state, unless one is posted. */
    public void schedule(int targetState) {
        this.targetState = targetState;
        if (!posted) {
            ViewCompat.postOnAnimation(sheet, new MultiTaskRunnable(this, (byte) 21));
            posted = true;
        }
    }
}
