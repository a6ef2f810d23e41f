package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Follows whether a drop-down field's popup is showing (MultiTaskRunnable kind 8).
 */
public abstract class PopupHost {
    public final AutoCompleteTextView autoCompleteView;
    public boolean popupShowing;

    protected PopupHost(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    /** Called with whether the popup shows now, before popupShowing is updated. */
    public abstract void onPopupShowingChanged(boolean showing);
}
