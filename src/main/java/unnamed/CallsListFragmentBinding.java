package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.linphone.ui.call.view.RoundCornersTextureView;

/** Binding of layout/calls_list_fragment, built by the mapper from its mapped views. */
public final class CallsListFragmentBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView headerIcon;
    public final ImageView optionsIcon;

    public CallsListFragmentBinding(Object component, View root, ImageView headerIcon, RecyclerView view5, RoundCornersTextureView view6, ImageView optionsIcon) {
        super(0, root, component);
        this.headerIcon = headerIcon;
        this.optionsIcon = optionsIcon;
    }
}
