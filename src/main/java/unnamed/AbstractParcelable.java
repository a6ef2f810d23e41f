package unnamed;

import android.os.Parcelable;

/**
 * Base of the parcelables written field by field with ParcelWriter; none has file descriptors.
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
