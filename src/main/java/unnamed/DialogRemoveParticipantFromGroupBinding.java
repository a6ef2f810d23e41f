package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_participant_from_group: the root only. */
public final class DialogRemoveParticipantFromGroupBinding extends ViewDataBinding {
    public DialogRemoveParticipantFromGroupBinding(View root) {
        super(0, root, null);
    }
}
