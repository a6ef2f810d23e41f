package unnamed;

import android.view.View;

/** Binding of layout/call_conference_active_speaker_fragment: the root only. */
public final class CallConferenceActiveSpeakerFragmentBinding extends ViewDataBinding {
    public CallConferenceActiveSpeakerFragmentBinding(View root) {
        super(0, root, null);
    }
}
