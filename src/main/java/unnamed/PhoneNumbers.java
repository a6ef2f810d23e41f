package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Cleans a typed phone number or SIP address before it is dialled.
 */
public final class PhoneNumbers {
    /** The URI schemes whose text is taken as it is. */
    public static final List PREFIXES = CollectionsKt.listOf(new String[]{"sip:", "sips:", "tel:"});

    private PhoneNumbers() {
    }

    /**
     * Trims the text; a number (no scheme, no @) also loses the spaces, dashes, dots and brackets
     * people type between digits, so "+33 (0)6-12" becomes "+330612".
     */
    public static String normalize(String text) {
        String trimmed = text.trim();
        for (Object prefix : PREFIXES) {
            if (trimmed.startsWith((String) prefix)) {
                return trimmed;
            }
        }
        if (trimmed.contains("@")) {
            return trimmed;
        }
        return trimmed.replaceAll("[\\s\\-.()]", "");
    }
}
