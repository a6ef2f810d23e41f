package unnamed;

import android.view.View;

/** Binding of layout/generic_add_participants_fragment: the root only. */
public final class GenericAddParticipantsFragmentBinding extends ViewDataBinding {
    public GenericAddParticipantsFragmentBinding(View root) {
        super(0, root, null);
    }
}
