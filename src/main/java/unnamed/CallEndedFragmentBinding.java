/*
 * Exposes the call-ended screen's three text views and the bindings of its three included layouts:
 * encryption info, huge avatar and ended-call actions. The static IncludedLayouts table tells
 * which included layout fills which binding index. The constructor only stores what it is given.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

/** Binding of layout/call_ended_fragment, built by the mapper from its mapped views. */
public final class CallEndedFragmentBinding extends ViewDataBinding {
    /** The layouts included in the root and the indexes their bindings take. */
    public static final IncludedLayouts includes = new IncludedLayouts(7);

    static {
        // The includes hang under index 0 and take indexes 4, 5 and 6 in the order of the name
        // array. So call_media_encryption_info gets 4, contact_avatar_huge gets 5 and
        // call_ended_actions gets 6. The landscape binding uses the same indexes with a table
        // sized 8 instead of 7.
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

    public CallEndedFragmentBinding(Object component, View root, int localFieldCount, AppCompatTextView infoText, ContactAvatarHugeBinding avatar, CallEndedActionsBinding actions, AppCompatTextView nameText, CallMediaEncryptionInfoBinding encryptionInfo, AppCompatTextView addressText) {
        // localFieldCount comes from the caller, unlike the root-only bindings, which always pass
        // 0.
        super(localFieldCount, root, component);
        this.infoText = infoText;
        this.avatar = avatar;
        this.actions = actions;
        this.nameText = nameText;
        this.encryptionInfo = encryptionInfo;
        this.addressText = addressText;
    }
}
