package unnamed;

/**
 * A contact search result, with the id of the contact it found.
 */
public final class SearchResult {
    public final ContactInfo contactInfo;

    public SearchResult(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    /** The contact a result found. */
    public static final class ContactInfo {
        public final Long id;

        public ContactInfo(Long id) {
            this.id = id;
        }
    }
}
