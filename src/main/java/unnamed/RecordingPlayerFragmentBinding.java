package unnamed;

import android.view.View;

/** Binding of layout/recording_player_fragment: the root only. */
public final class RecordingPlayerFragmentBinding extends ViewDataBinding {
    public RecordingPlayerFragmentBinding(View root) {
        super(0, root, null);
    }
}
