package unnamed;

import android.widget.CompoundButton;

/** Binding adapters for switches and other compound buttons. */
public final class CompoundButtonAdapters {
    private CompoundButtonAdapters() {
    }

    /** Checks or unchecks the button, leaving it alone when it is already in that state. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /** Reports each change of the checked state to listener. */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener) {
        view.setOnCheckedChangeListener(listener);
    }
}
