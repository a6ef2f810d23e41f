/*
 * Carries a status code and its message across a Parcel, written and read in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a connection attempt: a status code and its message.
 */
public final class StatusInfo extends AbstractParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel parcel) {
            // The code must be read before the message, as writeToParcel writes them; a null
            // message comes back as null.
            return new StatusInfo(parcel.readInt(), parcel.readString());
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };
    public final int statusCode;
    public final String message;

    public StatusInfo(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(statusCode);
        parcel.writeString(message);
    }
}
