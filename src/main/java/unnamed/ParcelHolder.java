package unnamed;

/**
 * Something that holds parcel data (see ParcelHolderImpl).
 */
public interface ParcelHolder {
}
