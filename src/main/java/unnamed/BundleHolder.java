/*
 * Wraps an Android Bundle so it can travel through a Parcel, restoring it with a caller-supplied
 * class loader when one is given.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new IndexedCreator((byte) 6);
    public final Bundle bundle;

    public BundleHolder(Parcel parcel, ClassLoader classLoader) {
        bundle = parcel.readBundle();
        // Either may be null; the loader is set only when both exist, so the bundle's values can
        // later be unparcelled with that loader.
        if (classLoader != null && bundle != null) {
            bundle.setClassLoader(classLoader);
        }
    }

    @Override public final int describeContents() {
        return 0;
    }

    @Override public final void writeToParcel(Parcel dest, int ignored) {
        // A null bundle is written as null and reads back as null.
        dest.writeBundle(bundle);
    }

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
