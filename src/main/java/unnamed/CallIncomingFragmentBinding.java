/*
 * Exposes the incoming-call screen's four text views (address, status, details, info) plus the
 * name text. It also holds the bindings of the two included layouts, the huge avatar and the
 * incoming-call actions. The static table maps each include to its index, and the constructor
 * stores only the views it keeps as fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

import org.linphone.ui.call.view.RoundCornersTextureView;

/** Binding of layout/call_incoming_fragment, built by the mapper from its mapped views. */
public final class CallIncomingFragmentBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** The layouts included in the root and the indexes their bindings take. */
    public static final IncludedLayouts includes = new IncludedLayouts(11);

    static {
        // Both includes hang under index 0. Taken in array order, contact_avatar_huge gets index 6
        // and call_incoming_actions gets 7, matching the types of the avatar and actions fields.
        includes.setIncludes(0, new String[]{"contact_avatar_huge", "call_incoming_actions"},
                new int[]{6, 7},
                new int[]{R.layout.contact_avatar_huge, R.layout.call_incoming_actions});
    }

    public long dirtyFlags;
    public final AppCompatTextView addressText;
    public final ContactAvatarHugeBinding avatar;
    public final CallIncomingActionsBinding actions;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailsText;
    public final AppCompatTextView infoText;
    public final AppCompatTextView nameText;

    public CallIncomingFragmentBinding(Object component, View root, int localFieldCount, AppCompatTextView addressText, ContactAvatarHugeBinding avatar, CallIncomingActionsBinding actions, AppCompatTextView statusText, AppCompatTextView detailsText, AppCompatTextView infoText, AppCompatTextView nameText, RoundCornersTextureView view9) {
        // The superclass takes the caller's localFieldCount, not the fixed 0 the root-only
        // bindings pass.
        super(localFieldCount, root, component);
        this.addressText = addressText;
        this.avatar = avatar;
        this.actions = actions;
        this.statusText = statusText;
        this.detailsText = detailsText;
        this.infoText = infoText;
        this.nameText = nameText;
    }
}
