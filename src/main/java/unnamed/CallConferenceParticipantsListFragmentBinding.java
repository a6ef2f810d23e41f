/*
 * Gives the participants list fragment its action button, header and options icons, and title text
 * as final fields. It defines no binding methods and never writes dirtyFlags. Unlike
 * CallConferenceParticipantsListPopupMenuBinding, it neither clears view tags nor registers itself
 * on the root.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.linphone.ui.call.view.RoundCornersTextureView;

/** Binding of layout/call_conference_participants_list_fragment, built by the mapper from its mapped views. */
public final class CallConferenceParticipantsListFragmentBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final FloatingActionButton actionButton;
    public final ImageView headerIcon;
    public final ImageView optionsIcon;
    public final AppCompatTextView titleText;

    /**
     * The arguments come in this order: action button, header icon, texture view, recycler view,
     * options icon, title text. Only four of them are kept as fields, so a caller building this by
     * hand must keep the order to avoid mixing up the two ImageViews.
     */
    public CallConferenceParticipantsListFragmentBinding(Object component, View root, FloatingActionButton actionButton, ImageView headerIcon, RoundCornersTextureView view7, RecyclerView view6, ImageView optionsIcon, AppCompatTextView titleText) {
        super(0, root, component);
        this.actionButton = actionButton;
        this.headerIcon = headerIcon;
        this.optionsIcon = optionsIcon;
        this.titleText = titleText;
    }
}
