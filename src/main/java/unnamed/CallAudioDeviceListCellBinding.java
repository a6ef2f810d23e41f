package unnamed;

import android.view.View;

/** Binding of layout/call_audio_device_list_cell: the root only. */
public final class CallAudioDeviceListCellBinding extends ViewDataBinding {
    public CallAudioDeviceListCellBinding(View root) {
        super(0, root, null);
    }
}
