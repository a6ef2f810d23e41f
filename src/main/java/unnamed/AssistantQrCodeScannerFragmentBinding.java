package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import org.linphone.ui.call.view.RoundCornersTextureView;

/** Binding of layout/assistant_qr_code_scanner_fragment, built by the mapper from its mapped views. */
public final class AssistantQrCodeScannerFragmentBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView headerIcon;

    public AssistantQrCodeScannerFragmentBinding(Object component, View root, ImageView headerIcon, RoundCornersTextureView view2) {
        super(0, root, component);
        this.headerIcon = headerIcon;
    }
}
