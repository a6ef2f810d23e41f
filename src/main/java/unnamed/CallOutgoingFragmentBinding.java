package unnamed;

import android.view.View;

import one.mytel.softphone.R;

import org.linphone.ui.call.view.RoundCornersTextureView;

/** Binding of layout/call_outgoing_fragment: the root, and the camera preview's surface the code looks up. */
public class CallOutgoingFragmentBinding extends ViewDataBinding {
    public final RoundCornersTextureView previewSurface;

    public CallOutgoingFragmentBinding(View root) {
        super(0, root, null);
        previewSurface = root.findViewById(R.id.preview_surface);
    }
}
