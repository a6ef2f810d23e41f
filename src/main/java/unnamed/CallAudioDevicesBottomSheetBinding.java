package unnamed;

import android.view.View;

/** Binding of layout/call_audio_devices_bottom_sheet: the root only. */
public final class CallAudioDevicesBottomSheetBinding extends ViewDataBinding {
    public CallAudioDevicesBottomSheetBinding(View root) {
        super(0, root, null);
    }
}
