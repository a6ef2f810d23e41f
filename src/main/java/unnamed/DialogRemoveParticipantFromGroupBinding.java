package unnamed;

import android.view.View;

/** Binding of layout/dialog_remove_participant_from_group: the root only. */
public final class DialogRemoveParticipantFromGroupBinding extends ad4 {
    public DialogRemoveParticipantFromGroupBinding(View root) {
        super(0, root, null);
    }
}
