package unnamed;

/**
 * A row of a conversation's bottom sheet: its label (a reaction's emoji, or a participant in a
 * delivery state) and who it is about (the reaction's sender; null for a delivery row).
 */
public final class SuggestionItem {
    public final String label;
    public final String address;

    public SuggestionItem(String label, String address) {
        this.label = label;
        this.address = address;
    }

    @Override
    public String toString() {
        return address == null ? label : label + " " + address;
    }
}
