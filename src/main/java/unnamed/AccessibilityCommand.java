package unnamed;

import android.view.View;

/**
 * An accessibility action performed on a view; returns whether it was handled.
 */
public interface AccessibilityCommand {
    boolean perform(View view);
}
