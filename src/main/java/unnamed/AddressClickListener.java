package unnamed;

/**
 * Clicks on an address row of a list.
 */
public interface AddressClickListener {
    void onItemClicked(AddressItem item);

    void onItemLongClicked(AddressItem item);
}
