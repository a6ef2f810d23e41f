/*
 * Lets Java call Kotlin's prefix and equality checks on strings, with ignoreCase selecting a
 * case-insensitive comparison.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string comparisons with an ignoreCase flag.
 */
public final class StringMatch {
    private StringMatch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        // Either string may be null, and two nulls compare equal.
        return StringsKt.equals(a, b, ignoreCase);
    }
}
