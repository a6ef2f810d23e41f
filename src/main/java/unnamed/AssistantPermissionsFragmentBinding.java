/*
 * Binds a permissions screen layout to a PermissionsViewModel and three click listeners. Each of
 * five rows is hidden when its observable permission flag is true and shown otherwise. The back,
 * do-not-allow and perform-now buttons get the primary, secondary and tertiary listeners. Setters
 * and observable changes only set bits in mDirtyFlags and request a rebind; executeBindings then
 * reads and clears the bits and updates only the views they select. Bits 1 to 16 are the five
 * observables, 32, 64 and 128 the listeners, 256 the view model and 512 a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import one.mytel.softphone.R;

public class AssistantPermissionsFragmentBinding extends ViewDataBinding {
    /**
     * Maps ids of views that are looked up but never bound to slot indexes 9 to 20; slots 0 to 8
     * hold the views the constructor reads.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 512, and any
     * nonzero value makes hasPendingBindings true.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout recordAudioRow;
    public final LinearLayout readContactsRow;
    public final LinearLayout postNotificationsRow;
    public final LinearLayout accessCameraRow;
    public final LinearLayout accessLocalNetworkRow;
    public final ImageButton back;
    public final AppCompatButton doNotAllowGrantPermissions;
    public final AppCompatButton performNow;
    public View.OnClickListener primaryClickListener;
    public View.OnClickListener secondaryClickListener;
    public View.OnClickListener tertiaryClickListener;
    /**
     * Source of the five permission observables; replacing it sets bit 256, so executeBindings
     * re-registers and re-reads all five.
     */
    public PermissionsViewModel permissionsViewModel;

    static {
        viewIdIndexes.put(R.id.grant_permissions_title, 9);
        viewIdIndexes.put(R.id.subtitle, 10);
        viewIdIndexes.put(R.id.record_audio_icon, 11);
        viewIdIndexes.put(R.id.record_audio_title, 12);
        viewIdIndexes.put(R.id.read_contacts_icon, 13);
        viewIdIndexes.put(R.id.read_contacts_title, 14);
        viewIdIndexes.put(R.id.post_notifications_icon, 15);
        viewIdIndexes.put(R.id.post_notifications_title, 16);
        viewIdIndexes.put(R.id.access_camera_icon, 17);
        viewIdIndexes.put(R.id.access_camera_title, 18);
        viewIdIndexes.put(R.id.access_local_network_icon, 19);
        viewIdIndexes.put(R.id.access_local_network_title, 20);
    }

    public AssistantPermissionsFragmentBinding(View root) {
        // 21 is the slot count: nine bound views at indexes 0 to 8 plus the twelve ids of
        // viewIdIndexes at 9 to 20.
        this(root, ViewDataBinding.mapBindings(root, 21, null, viewIdIndexes));
    }

    private AssistantPermissionsFragmentBinding(View root, Object[] bindings) {
        // The 5 matches the five registration slots 0 to 4 that executeBindings passes to
        // updateLiveDataRegistration.
        super(5, root, null);
        this.back = (ImageButton) bindings[1];
        this.doNotAllowGrantPermissions = (AppCompatButton) bindings[7];
        this.performNow = (AppCompatButton) bindings[8];
        this.back.setTag(null);
        this.doNotAllowGrantPermissions.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recordAudioRow = (LinearLayout) bindings[2];
        this.recordAudioRow.setTag(null);
        this.readContactsRow = (LinearLayout) bindings[3];
        this.readContactsRow.setTag(null);
        this.postNotificationsRow = (LinearLayout) bindings[4];
        this.postNotificationsRow.setTag(null);
        this.accessCameraRow = (LinearLayout) bindings[5];
        this.accessCameraRow.setTag(null);
        this.accessLocalNetworkRow = (LinearLayout) bindings[6];
        this.accessLocalNetworkRow.setTag(null);
        this.performNow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be reached from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 512 so the first executeBindings applies every listener, registers every
        // observable and sets all five row visibilities.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        // Flags are copied and cleared under the lock, so a bit set by a setter while views are
        // being updated survives for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.primaryClickListener;
        View.OnClickListener onClickListener2 = this.secondaryClickListener;
        View.OnClickListener onClickListener3 = this.tertiaryClickListener;
        PermissionsViewModel permissionState = this.permissionsViewModel;
        // 799 is 512 plus 256 plus the observable bits 1, 2, 4, 8 and 16; if none is set every
        // visibility stays 0, and the row updates below are skipped because their masks fail too.
        if ((j & 799) != 0) {
            // 769 is 512, 256 and camera bit 1. Registering slot 0 means a later cameraGranted
            // change reaches onFieldChange with id 0, which sets bit 1 and reruns only this block
            // and the camera row update.
            if ((j & 769) != 0) {
                ObservableValue observableValue = permissionState != null ? permissionState.cameraGranted : null;
                updateLiveDataRegistration(0, observableValue);
                boolean s = ViewDataBinding.safeUnbox(observableValue != null ? (Boolean) observableValue.getValue() : null);
                if ((j & 769) != 0) {
                    j = s ? j | 32768 : j | 16384;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a granted permission hides its row.
                // Example: cameraGranted true gives i5 = 8 and accessCameraRow disappears.
                i5 = s ? 8 : 0;
            } else {
                i5 = 0;
            }
            // 770 pairs contacts bit 2 with slot 1 and readContactsRow.
            if ((j & 770) != 0) {
                ObservableValue observableValue2 = permissionState != null ? permissionState.contactsGranted : null;
                updateLiveDataRegistration(1, observableValue2);
                boolean s2 = ViewDataBinding.safeUnbox(observableValue2 != null ? (Boolean) observableValue2.getValue() : null);
                if ((j & 770) != 0) {
                    j = s2 ? j | 131072 : j | 65536;
                }
                i4 = s2 ? 8 : 0;
            } else {
                i4 = 0;
            }
            // 772 pairs bit 4 with slot 2, microphoneGranted and recordAudioRow.
            if ((j & 772) != 0) {
                ObservableValue observableValue3 = permissionState != null ? permissionState.microphoneGranted : null;
                updateLiveDataRegistration(2, observableValue3);
                boolean s3 = ViewDataBinding.safeUnbox(observableValue3 != null ? (Boolean) observableValue3.getValue() : null);
                if ((j & 772) != 0) {
                    j = s3 ? j | 524288 : j | 262144;
                }
                i3 = s3 ? 8 : 0;
            } else {
                i3 = 0;
            }
            // 776 pairs bit 8 with slot 3 and postNotificationsRow.
            if ((j & 776) != 0) {
                ObservableValue observableValue4 = permissionState != null ? permissionState.notificationsGranted : null;
                updateLiveDataRegistration(3, observableValue4);
                boolean s4 = ViewDataBinding.safeUnbox(observableValue4 != null ? (Boolean) observableValue4.getValue() : null);
                if ((j & 776) != 0) {
                    j = s4 ? j | 2048 : j | 1024;
                }
                i2 = s4 ? 8 : 0;
            } else {
                i2 = 0;
            }
            // 784 pairs bit 16 with slot 4 and accessLocalNetworkRow.
            if ((j & 784) != 0) {
                ObservableValue observableValue5 = permissionState != null ? permissionState.localNetworkGranted : null;
                updateLiveDataRegistration(4, observableValue5);
                boolean s5 = ViewDataBinding.safeUnbox(observableValue5 != null ? (Boolean) observableValue5.getValue() : null);
                if ((j & 784) != 0) {
                    j |= s5 ? 8192L : 4096L;
                }
                i = s5 ? 8 : 0;
            } else {
                i = 0;
            }
        } else {
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            i5 = 0;
        }
        // Masks 544, 576 and 640 are 512 plus 32, 64 and 128, so a new view model alone (bit 256)
        // never reapplies click listeners.
        if ((j & 544) != 0) {
            this.back.setOnClickListener(onClickListener);
        }
        if ((j & 576) != 0) {
            this.doNotAllowGrantPermissions.setOnClickListener(onClickListener2);
        }
        // Each row is written under the same mask that computed its value, so a row is never set
        // from the 0 default of a skipped block.
        if ((j & 772) != 0) {
            this.recordAudioRow.setVisibility(i3);
        }
        if ((j & 770) != 0) {
            this.readContactsRow.setVisibility(i4);
        }
        if ((j & 776) != 0) {
            this.postNotificationsRow.setVisibility(i2);
        }
        if ((j & 769) != 0) {
            this.accessCameraRow.setVisibility(i5);
        }
        if ((j & 784) != 0) {
            this.accessLocalNetworkRow.setVisibility(i);
        }
        if ((j & 640) != 0) {
            this.performNow.setOnClickListener(onClickListener3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is part of every mask in executeBindings, so this one bit forces a full refresh;
            // overwriting the flags loses nothing because 512 covers every narrower bit.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration slot and i2 a field id; only field id 0 on slots 0 to 4 sets bit 1
        // << i and returns true, anything else returns false and leaves the flags untouched.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 14, 76, 178 and 194 are the ids the setters pass to notifyPropertyChanged; an
        // unknown id returns false, and a value of the wrong type fails the cast.
        if (14 == i) {
            setPrimaryClickListener((View.OnClickListener) obj);
        } else if (76 == i) {
            setSecondaryClickListener((View.OnClickListener) obj);
        } else if (178 == i) {
            setTertiaryClickListener((View.OnClickListener) obj);
        } else if (194 != i) {
            return false;
        } else {
            setPermissionsViewModel((PermissionsViewModel) obj);
        }
        return true;
    }

    public final void setPermissionsViewModel(PermissionsViewModel permissionState) {
        this.permissionsViewModel = permissionState;
        synchronized (this) {
            // Bit 256 reruns all five permission blocks against the new model but leaves the
            // listeners alone.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    /**
     * Bit 32 applies this listener to the back button on the next executeBindings.
     */
    public final void setPrimaryClickListener(View.OnClickListener onClickListener) {
        this.primaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Bit 64 applies this listener to doNotAllowGrantPermissions.
     */
    public final void setSecondaryClickListener(View.OnClickListener onClickListener) {
        this.secondaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    /**
     * Bit 128 applies this listener to performNow.
     */
    public final void setTertiaryClickListener(View.OnClickListener onClickListener) {
        this.tertiaryClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }
}
