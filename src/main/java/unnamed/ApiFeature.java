package unnamed;

import com.google.android.gms.common.Feature;

/**
 * A named, versioned feature a Play services API offers.
 */
public final class ApiFeature extends Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
