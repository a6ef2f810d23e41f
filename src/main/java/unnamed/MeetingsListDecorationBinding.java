package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/meetings_list_decoration, built by the mapper from its mapped views. */
public final class MeetingsListDecorationBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final AppCompatTextView label;

    public MeetingsListDecorationBinding(Object component, View root, AppCompatTextView label) {
        super(0, root, component);
        this.label = label;
    }
}
