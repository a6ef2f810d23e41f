package unnamed;

import android.widget.ListAdapter;

/**
 * A spinner's drop-down: its items, prompt and horizontal offset, shown with the spinner's text
 * direction and alignment.
 */
public interface SpinnerPopupApi {
    CharSequence getPrompt();

    void setAdapter(ListAdapter listAdapter);

    void setHorizontalOffset(int offset);

    void setPrompt(CharSequence charSequence);

    void show(int textDirection, int textAlignment);
}
