/*
 * Parcelable status made of an int code and two nested parcelables, written as one object with
 * fields 1 to 3. CREATOR is a shared creator tagged 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusParcel extends AbstractParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new TaggedParcelCreator((byte) 11);
    public final int code;
    public final StatusInfo status;
    public final StatusDetails details;

    public StatusParcel(int i, StatusInfo statusInfo, StatusDetails statusDetails) {
        this.code = i;
        this.status = statusInfo;
        this.details = statusDetails;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeParcelable(parcel, 2, this.status, i);
        ParcelWriter.writeParcelable(parcel, 3, this.details, i);
        // finishObject takes the position returned by beginObject, so every field write must sit
        // between those two calls.
        ParcelWriter.finishObject(parcel, header);
    }
}
