/*
 * Animator listener that completes a swap between two optional text views on a TransitionHost. At
 * start the incoming view becomes visible at zero alpha. At end the host records the end state and
 * drops its animator. The outgoing view is hidden, and the incoming view is reset to full alpha
 * and zero translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class VisibilityFadeListener extends AnimatorListenerAdapter {
   public final TransitionHost host;
   public final byte endState;
   public final TextView hiddenView;
   public final byte mode;
   public final TextView shownView;

   public VisibilityFadeListener(TransitionHost host, int endState, TextView hiddenView, int mode, TextView shownView) {
      this.host = host;
      // Both ints are narrowed to bytes, so a value outside -128 to 127 would wrap.
      this.endState = (byte)endState;
      this.hiddenView = hiddenView;
      this.mode = (byte)mode;
      this.shownView = shownView;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      byte endState = this.endState;
      TransitionHost host = this.host;
      // The host state is updated before either view is touched, even when both views are null.
      host.captionState = endState;
      host.captionAnimator = null;
      View hiddenView = this.hiddenView;
      if (hiddenView != null) {
         hiddenView.setVisibility(View.INVISIBLE);
         // In mode 1 the host's errorView text is also cleared, but only when an outgoing view was
         // given.
         if (this.mode == 1) {
            TextView errorView = host.errorView;
            if (errorView != null) {
               errorView.setText(null);
            }
         }
      }

      View shownView = this.shownView;
      if (shownView != null) {
         // Resetting translation and alpha leaves the incoming view fully shown in place, whatever
         // the animation changed.
         shownView.setTranslationY(0.0F);
         shownView.setAlpha(1.0F);
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      View shownView = this.shownView;
      if (shownView != null) {
         shownView.setVisibility(View.VISIBLE);
         shownView.setAlpha(0.0F);
      }
   }
}
