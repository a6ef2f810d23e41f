package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

/** Binding of layout-land/call_ended_fragment, built by the mapper from its mapped views. */
public final class CallEndedFragmentLandBinding extends ViewDataBinding {
    /** Views found by id: none, every bound view is tagged binding_N. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** The layouts included in the root and the indexes their bindings take. */
    public static final IncludedLayouts includes = new IncludedLayouts(8);

    static {
        includes.setIncludes(0, new String[]{"call_media_encryption_info", "contact_avatar_huge", "call_ended_actions"},
                new int[]{4, 5, 6},
                new int[]{R.layout.call_media_encryption_info, R.layout.contact_avatar_huge, R.layout.call_ended_actions});
    }

    public long dirtyFlags;
    public final AppCompatTextView infoText;
    public final ContactAvatarHugeBinding avatar;
    public final CallEndedActionsBinding actions;
    public final AppCompatTextView nameText;
    public final CallMediaEncryptionInfoBinding encryptionInfo;
    public final AppCompatTextView addressText;

    public CallEndedFragmentLandBinding(Object component, View root, int localFieldCount, AppCompatTextView infoText, ContactAvatarHugeBinding avatar, CallEndedActionsBinding actions, AppCompatTextView nameText, CallMediaEncryptionInfoBinding encryptionInfo, AppCompatTextView addressText) {
        super(localFieldCount, root, component);
        this.infoText = infoText;
        this.avatar = avatar;
        this.actions = actions;
        this.nameText = nameText;
        this.encryptionInfo = encryptionInfo;
        this.addressText = addressText;
    }
}
