package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Checks for code paths that can't be taken.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Throws: a switch over an enum met a value it has no case for. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
