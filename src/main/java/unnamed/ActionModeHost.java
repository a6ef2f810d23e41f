package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * What an activity keeps of its action mode: the mode's bar, the popup showing it (if any), the
 * fade running on the bar and the content view under it.
 */
public class ActionModeHost {
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public View contentView;
}
