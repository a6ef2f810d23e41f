package unnamed;

import java.util.Locale;

/**
 * Algorithm-name spelling.
 */
public final class AlgorithmNames {
    private AlgorithmNames() {
    }

    /** The name in upper case, the form JCA algorithm names take. */
    public static String normalize(String name) {
        return name.toUpperCase(Locale.ROOT);
    }
}
