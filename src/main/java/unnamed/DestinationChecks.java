package unnamed;

/**
 * Tells a typed call destination that is a SIP URI (with its scheme or a domain) from a bare
 * username or number.
 */
public final class DestinationChecks {
    private DestinationChecks() {
    }

    public static boolean isUri(String text) {
        return text.startsWith("sip:") || text.startsWith("sips:") || text.contains("@");
    }
}
