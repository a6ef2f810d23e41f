package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** Binding of layout/welcome_activity, built by the mapper from its mapped views. */
public final class WelcomeActivityBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final AppCompatTextView actionText;
    public final AppCompatTextView titleText;

    public WelcomeActivityBinding(Object component, View root, DotsIndicator view4, AppCompatTextView actionText, ViewPager2 view3, AppCompatTextView titleText) {
        super(0, root, component);
        this.actionText = actionText;
        this.titleText = titleText;
    }
}
