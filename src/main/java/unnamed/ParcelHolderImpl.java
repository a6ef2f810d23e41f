package unnamed;

import android.os.Parcel;

/**
 * Holds a Parcel until disposed, which recycles it once.
 */
public final class ParcelHolderImpl implements ParcelHolder {
    private Parcel parcel;

    public ParcelHolderImpl(Parcel parcel) {
        this.parcel = parcel;
    }

    public void dispose() {
        if (parcel != null) {
            parcel.recycle();
            parcel = null;
        }
    }
}
