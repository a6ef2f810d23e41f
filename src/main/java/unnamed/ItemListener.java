package unnamed;

import android.view.View;

/**
 * What a long press on a list or keypad item does.
 */
public interface ItemListener extends View.OnLongClickListener {
}
