package unnamed;

import android.view.View;

/** Binding of layout-land/call_conference_active_speaker_fragment: the root only. */
public final class CallConferenceActiveSpeakerFragmentLandBinding extends ViewDataBinding {
    public CallConferenceActiveSpeakerFragmentLandBinding(View root) {
        super(0, root, null);
    }
}
