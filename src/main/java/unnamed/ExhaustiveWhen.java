package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * What a `when` over all of an enum's values does with a value it does not list.
 */
public final class ExhaustiveWhen {
    private ExhaustiveWhen() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
