package unnamed;

import java.util.Locale;

/**
 * Turns what a user typed for a SIP server or address into a SIP URI.
 */
public final class SipUris {
    private SipUris() {
    }

    /** The trimmed text with a "sip:" scheme added when it has no sip: or sips: one; null when blank. */
    public static String normalize(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String trimmed = text.trim();
        String lower = trimmed.toLowerCase(Locale.ROOT);
        if (lower.startsWith("sip:") || lower.startsWith("sips:")) {
            return trimmed;
        }
        return "sip:" + trimmed;
    }
}
