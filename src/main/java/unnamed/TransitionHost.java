package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Holds the caption shown under an input field: its current state, the running caption animation
 * and the error text view.
 */
public class TransitionHost {
    public int captionState;
    public Animator captionAnimator;
    public TextView errorView;
}
