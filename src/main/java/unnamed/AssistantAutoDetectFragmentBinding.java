package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of layout/assistant_auto_detect_fragment, built by the mapper from its mapped views. */
public final class AssistantAutoDetectFragmentBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final ImageView headerIcon;
    public final AppCompatTextView titleText;

    public AssistantAutoDetectFragmentBinding(Object component, View root, ImageView headerIcon, LinearLayout view7, AppCompatTextView titleText, ProgressBar view5, AppCompatTextView view6) {
        super(0, root, component);
        this.headerIcon = headerIcon;
        this.titleText = titleText;
    }
}
