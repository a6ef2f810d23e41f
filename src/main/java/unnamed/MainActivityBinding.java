/*
 * Holds the main activity layout's bound views: the drawer, the top bars container and the
 * bindings of its three included top bars. The static tables tell the data binding mapper what the
 * container includes and where each included binding lands among the mapped views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import one.mytel.softphone.R;

/** Binding of layout/main_activity, built by the mapper from its mapped views. */
public final class MainActivityBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** The layouts included in the top bars container (binding 1) and the indexes their bindings take. */
    public static final IncludedLayouts includes = new IncludedLayouts(8);

    static {
        // The three arrays line up by position: the alert bar takes mapped index 2, the
        // pending-sharing bar 3 and the in-call bar 4. Reordering one array without the others
        // pairs a binding with the wrong layout.
        includes.setIncludes(1, new String[]{"main_activity_alert_top_bar", "main_activity_pending_sharing_top_bar", "main_activity_in_call_top_bar"},
                new int[]{2, 3, 4},
                new int[]{R.layout.main_activity_alert_top_bar, R.layout.main_activity_pending_sharing_top_bar, R.layout.main_activity_in_call_top_bar});
    }

    public long dirtyFlags;
    public final MainActivityAlertTopBarBinding alertTopBar;
    public final DrawerLayout drawerLayout;
    public final MainActivityPendingSharingTopBarBinding pendingSharingTopBar;
    public final MainActivityInCallTopBarBinding inCallTopBar;
    public final LinearLayout topBarsContainer;

    /**
     * Arguments come in the mapper's order; both fragment containers and the second linear layout
     * are accepted but not kept as fields.
     */
    public MainActivityBinding(Object component, View root, int localFieldCount, MainActivityAlertTopBarBinding alertTopBar, DrawerLayout drawerLayout, FragmentContainerView view7, MainActivityPendingSharingTopBarBinding pendingSharingTopBar, MainActivityInCallTopBarBinding inCallTopBar, FragmentContainerView view5, LinearLayout topBarsContainer, LinearLayout view6) {
        super(localFieldCount, root, component);
        this.alertTopBar = alertTopBar;
        this.drawerLayout = drawerLayout;
        this.pendingSharingTopBar = pendingSharingTopBar;
        this.inCallTopBar = inCallTopBar;
        this.topBarsContainer = topBarsContainer;
    }
}
