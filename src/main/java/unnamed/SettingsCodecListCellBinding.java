package unnamed;

import android.view.View;

/** Binding of layout/settings_codec_list_cell: the root only. */
public final class SettingsCodecListCellBinding extends ViewDataBinding {
    public SettingsCodecListCellBinding(View root) {
        super(0, root, null);
    }
}
