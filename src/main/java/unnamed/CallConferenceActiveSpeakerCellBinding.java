package unnamed;

import android.view.View;

/** Binding of layout/call_conference_active_speaker_cell: the root only. */
public final class CallConferenceActiveSpeakerCellBinding extends ViewDataBinding {
    public CallConferenceActiveSpeakerCellBinding(View root) {
        super(0, root, null);
    }
}
