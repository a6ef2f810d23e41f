package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes parcelables as a sequence of numbered fields, so a reader can skip fields it does not
 * know. Each field starts with an int header: the field id in the low 16 bits and the payload size
 * in the high 16 bits, or high bits 0xFFFF and the size in the next int. An object is field 20293
 * holding its fields.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object and returns the position its size is filled in from. */
    public static int beginObject(Parcel parcel, int id) {
        return beginVariable(parcel, id);
    }

    public static void finishObject(Parcel parcel, int start) {
        finishVariable(parcel, start);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Writes a parcelable as a field of its own; a null value writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginVariable(parcel, id);
        value.writeToParcel(parcel, flags);
        finishVariable(parcel, start);
    }

    private static int beginVariable(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishVariable(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
