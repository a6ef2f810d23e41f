package unnamed;

import java.util.NoSuchElementException;

/**
 * Throws the exception an iterator raises when it has no next element.
 */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
