/*
 * Decodes a tagged Parcel layout that starts with an object header holding a fixed id and a byte
 * length. Each field that follows has a header whose low 16 bits are its id and whose high 16 bits
 * are its size; when the high half is 0xFFFF, the size comes as the next int instead.
 * createFromParcel walks the fields up to the object's end, reading known ids and skipping others,
 * then checks that it stopped exactly at the end.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the parcelables ParcelWriter wrote, selected by kind; kind 11 reads a StatusParcel. Fields
 * are read by id in any order and unknown ids are skipped.
 */
public final class TaggedParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public TaggedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 11:
                // The end is validated against the parcel's data size before any field is read.
                int end = beginObject(parcel);
                // Fields absent from the parcel keep these defaults: code 0, and status and
                // details null.
                int code = 0;
                StatusInfo status = null;
                StatusDetails details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                        case 1:
                            code = readInt(parcel, header);
                            break;
                        case 2:
                            status = readParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        case 3:
                            details = readParcelable(parcel, header, StatusDetails.CREATOR);
                            break;
                        default:
                            // An unknown id is skipped by moving past its declared size, so extra
                            // fields do not break decoding.
                            parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
                    }
                }
                // A field whose size runs past end leaves the position beyond it; that is reported
                // here instead of returning partly read data.
                if (parcel.dataPosition() != end) {
                    throw new BadParcelableException("Overread allowed size end=" + end);
                }
                return new StatusParcel(code, status, details);
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 11:
                return new StatusParcel[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    private static int size(Parcel parcel, int header) {
        // For example, the header 0x00040001 is field 1 with size 4.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the object header and returns the position where the object ends. */
    private static int beginObject(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge size; end past dataSize catches a length
        // longer than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    private static int readInt(Parcel parcel, int header) {
        int size = size(parcel, header);
        // An int field must declare exactly 4 bytes; any other size means the layout does not
        // match.
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return parcel.readInt();
    }

    private static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // A zero-size field stands for a null object.
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        // The position is set from the declared size, not from what the creator consumed, so a
        // nested object read short still leaves the stream at the next field header.
        parcel.setDataPosition(start + size);
        return value;
    }
}
