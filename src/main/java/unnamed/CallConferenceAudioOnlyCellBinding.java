package unnamed;

import android.view.View;

/** Binding of layout/call_conference_audio_only_cell: the root only. */
public final class CallConferenceAudioOnlyCellBinding extends ad4 {
    public CallConferenceAudioOnlyCellBinding(View root) {
        super(0, root, null);
    }
}
