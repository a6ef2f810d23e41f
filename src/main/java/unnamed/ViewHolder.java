package unnamed;

import android.view.View;

/**
 * Holds a view to detach from its parent later (MultiTaskRunnable kind 23).
 */
public final class ViewHolder {
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
