/*
 * Recreates parcelables by the kind byte fixed at construction: both createFromParcel forms and
 * newArray switch on it, and only kind 6, a BundleHolder, is handled.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates parcelables selected by kind, with the class loader for their contents; kind 6 makes a
 * BundleHolder.
 */
public final class IndexedCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public IndexedCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Passes a null loader to the two-argument form, so both entry points share one switch.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 6:
                return new BundleHolder(parcel, loader);
            default:
                // Any other kind throws instead of returning null, so a wrong kind fails while
                // reading.
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 6:
                return new BundleHolder[size];
            default:
                throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
    }
}
