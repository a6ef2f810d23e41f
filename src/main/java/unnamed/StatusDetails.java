/*
 * Carries a version code and a default-account flag across a Parcel; writeToParcel and CREATOR
 * must use the same field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The account answer of a status: its version and whether the account is kept as default.
 */
public final class StatusDetails extends AbstractParcelable {
    public static final Parcelable.Creator<StatusDetails> CREATOR = new Parcelable.Creator<StatusDetails>() {
        @Override
        public StatusDetails createFromParcel(Parcel parcel) {
            // The int version is read first, then the flag, stored as an int where any non-zero
            // value means true.
            return new StatusDetails(parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public StatusDetails[] newArray(int size) {
            return new StatusDetails[size];
        }
    };
    public final int versionCode;
    public final boolean saveDefaultAccount;

    public StatusDetails(int versionCode, boolean saveDefaultAccount) {
        this.versionCode = versionCode;
        this.saveDefaultAccount = saveDefaultAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(versionCode);
        // The boolean is written as a full int, 1 or 0, which the read side tests for non-zero.
        parcel.writeInt(saveDefaultAccount ? 1 : 0);
    }
}
