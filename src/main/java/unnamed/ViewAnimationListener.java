/*
 * Listens to a view property animation on an action mode view and applies one of three behaviours
 * chosen by kind. Kinds 0 and 1 make the view visible at start. At end they restore full alpha and
 * detach and drop the host's fade animator, and kind 1 also asks the parent to reapply insets at
 * start. Any other kind does nothing at start. At end it hides the view, dismisses the popup or
 * reapplies the parent's insets, and kills the mode. It then releases the animator and reapplies
 * the content view's insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class ViewAnimationListener
extends ViewPropertyAnimatorListenerAdapter {
    /**
     * Kind 1 expects an ActionModeHost and any other kind a ModeCallbackHolder holding one. A
     * mismatched target throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ViewAnimationListener(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View animated) {
        switch (this.kind) {
            case 0: {
                ModeCallbackHolder holder = (ModeCallbackHolder)this.target;
                holder.host.actionModeView.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                ActionModeHost host = (ActionModeHost)this.target;
                host.actionModeView.setVisibility(View.VISIBLE);
                // getParent can return a ViewParent that is not a View, such as the root of a
                // window, which has no requestApplyInsets.
                if (!(host.actionModeView.getParent() instanceof View)) return;
                View view = (View)host.actionModeView.getParent();
                view.requestApplyInsets();
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(View animated) {
        switch (this.kind) {
            case 0: {
                ActionModeHost host = ((ModeCallbackHolder)this.target).host;
                host.actionModeView.setAlpha(1.0f);
                // The listener is detached before the animator reference is dropped, so this
                // listener gets no further callbacks from that animator.
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                return;
            }
            case 1: {
                ActionModeHost host = (ActionModeHost)this.target;
                host.actionModeView.setAlpha(1.0f);
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                return;
            }
            default: {
                ActionModeHost host = ((ModeCallbackHolder)this.target).host;
                host.actionModeView.setVisibility(View.GONE);
                PopupWindow popupWindow = host.actionModePopup;
                // A popup-hosted mode is dismissed; otherwise the parent, when it is a View,
                // recomputes insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (host.actionModeView.getParent() instanceof View) {
                    View view = (View)host.actionModeView.getParent();
                    view.requestApplyInsets();
                }
                host.actionModeView.killMode();
                host.fadeAnimator.setListener(null);
                host.fadeAnimator = null;
                View contentView = host.contentView;
                contentView.requestApplyInsets();
                return;
            }
        }
    }
}
