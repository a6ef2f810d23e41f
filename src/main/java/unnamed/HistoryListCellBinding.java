/*
 * Binds one history list row to a ContactItem and three listeners: a row click, a row long click
 * and an avatar click. Setters and onFieldChange OR bits into dirtyFlags and ask for a rebind, and
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. The item feeds the phone number, status icon, avatar visibility and the included
 * contact_avatar binding, and the avatar's fullName is observed so the name text follows it. Bits:
 * 0x1 fullName, 0x2 included avatar binding, 0x4 item, 0x8 avatar click, 0x10 long click, 0x20 row
 * click, 0x40 full rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import one.mytel.softphone.R;

public final class HistoryListCellBinding extends ViewDataBinding {
    /**
     * The view in slot 0 includes contact_avatar, whose binding lands in slot 5 of a 7-slot array.
     */
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0
            , new String[] {"contact_avatar"}
            , new int[] {5}
            , new int[] {R.layout.contact_avatar});
    }
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // The separator is found by id and takes slot 6.
        VIEW_IDS.put(R.id.separator, 6);
    }
    public View.OnClickListener avatarClickListener;
    public ContactItem item;
    public View.OnClickListener rowClickListener;
    public View.OnLongClickListener rowLongClickListener;
    public final ContactAvatarBinding avatarBinding;
    public final ImageView avatarView;
    public final AppCompatTextView nameView;
    public final ImageView statusIcon;
    public final AppCompatTextView phoneNumberView;
    public final View separator;
    /**
     * Read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootView;

    public HistoryListCellBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, INCLUDES, VIEW_IDS));
    }

    private HistoryListCellBinding(View root, Object[] bindings) {
        // The 2 matches the two sources, 0 and 1, that onFieldChange accepts.
        super(2, root, null);
        this.avatarBinding = (ContactAvatarBinding) bindings[5];
        this.avatarView = (ImageView) bindings[4];
        this.nameView = (AppCompatTextView) bindings[1];
        this.statusIcon = (ImageView) bindings[2];
        this.phoneNumberView = (AppCompatTextView) bindings[3];
        this.separator = (View) bindings[6];
        // This -1 is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        if (this.avatarBinding != null) {
            this.avatarBinding.i = this;
        }
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.statusIcon.setTag(null);
        this.phoneNumberView.setTag(null);
        // Slot 0 is the row's root, and the row listeners are attached to it.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this forces every view and
            // listener to rebind.
            dirtyFlags = 0x40L;
        }
        avatarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, Object callbackObj) {
        // sourceId 0 is the fullName observable registered in executeBindings and sets 0x1;
        // sourceId 1, the included avatar binding, sets 0x2. Only fieldId 0 counts.
        switch (sourceId) {
            case 0: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ContactAvatarBinding changed = (ContactAvatarBinding) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Maps id 115 to the item, 122 to the avatar click, 127 to the long click and 123 to the
        // row click; any other id returns false.
        if (115 == variableId) {
            setItem((ContactItem) variable);
            return true;
        }
        if (122 == variableId) {
            setAvatarClickListener((View.OnClickListener) variable);
            return true;
        }
        if (127 == variableId) {
            setRowLongClickListener((View.OnLongClickListener) variable);
            return true;
        }
        if (123 == variableId) {
            setRowClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    public final void setItem(ContactItem item) {
        this.item = item;
        synchronized (this) {
            // 0x4 makes the next pass re-read every item field and re-register the avatar's
            // fullName.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    public final void setAvatarClickListener(View.OnClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(122);
        requestRebind();
    }

    public final void setRowLongClickListener(View.OnLongClickListener rowLongClickListener) {
        this.rowLongClickListener = rowLongClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        requestRebind();
    }

    public final void setRowClickListener(View.OnClickListener rowClickListener) {
        this.rowClickListener = rowClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactItem item = this.item;
        View.OnClickListener avatarClickListener = this.avatarClickListener;
        View.OnLongClickListener rowLongClickListener = this.rowLongClickListener;
        View.OnClickListener rowClickListener = this.rowClickListener;
        String fallbackName = null;
        AvatarData itemAvatar = null;
        int itemMStarAvatarVisibility = 0;
        int itemRightImageIdValue;
        String itemPhoneNumber;
        String itemAvatarFullName;

        // Mask 0x45 is set when the item, the fullName or a full rebind is dirty.
        if ((dirtyFlags & 0x45L) != 0L) {
            // Item fields are re-read only on an item change or a full rebind. A fullName-only
            // change (0x1) keeps the defaults, and the views that use them sit under 0x44 and stay
            // untouched.
            long itemDirty = dirtyFlags & 0x44L;
            if (itemDirty != 0L) {
                boolean itemMStar;
                if (item != null) {
                    itemMStar = item.mStar;
                    itemRightImageIdValue = item.rightImageId;
                    itemPhoneNumber = item.phoneNumber;
                } else {
                    itemPhoneNumber = null;
                    itemMStar = false;
                    itemRightImageIdValue = 0;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= itemMStar ? 0x100L : 0x80L;
                }
                // For example, mStar true hides avatarView (GONE), while false or a missing item
                // shows it.
                itemMStarAvatarVisibility = itemMStar ? View.GONE : View.VISIBLE;
            } else {
                itemPhoneNumber = null;
                itemMStarAvatarVisibility = 0;
                itemRightImageIdValue = 0;
            }
            // The avatar is re-read on every 0x45 pass so the name registration follows the
            // current item's avatar.
            if (item != null) {
                itemAvatar = item.avatar;
            } else {
                itemAvatar = null;
            }
            ObservableValue fullName;
            if (itemAvatar != null) {
                fullName = itemAvatar.fullName;
            } else {
                fullName = null;
            }
            // Slot 0 makes fullName changes return as onFieldChange sourceId 0; when the item or
            // its avatar is missing, the slot is registered with null.
            updateLiveDataRegistration(0, fullName);
            // nameView gets null when the item, its avatar or fullName is missing.
            itemAvatarFullName = fullName != null ? (String) fullName.getValue() : fallbackName;
        } else {
            itemAvatarFullName = null;
            itemPhoneNumber = null;
            itemRightImageIdValue = 0;
        }
        long avatarClickDirty = 0x48L & dirtyFlags;
        long rowLongClickDirty = 0x50L & dirtyFlags;
        long rowClickDirty = dirtyFlags & 0x60L;
        if ((0x44L & dirtyFlags) != 0L) {
            // On an item change, the included binding gets the new avatar data and the status icon
            // takes rightImageId, which is 0 when there is no item.
            this.avatarBinding.setAvatarData(itemAvatar);
            this.avatarView.setVisibility(itemMStarAvatarVisibility);
            CommonUtils.setImage(this.statusIcon, itemRightImageIdValue);
            BindingAdapters.setText(this.phoneNumberView, itemPhoneNumber);
        }
        if (avatarClickDirty != 0L) {
            this.avatarView.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            BindingAdapters.setText(this.nameView, itemAvatarFullName);
        }
        if (rowClickDirty != 0L) {
            this.rootView.setOnClickListener(rowClickListener);
        }
        if (rowLongClickDirty != 0L) {
            this.rootView.setOnLongClickListener(rowLongClickListener);
            CommonUtils.bindLongClick(rowLongClickListener, rootView);
        }
        // Runs the included avatar binding's pending work at the end of every pass.
        avatarBinding.executePendingBindings();
    }
}
