package unnamed;

/**
 * Throwable helpers: throwing any throwable, checked ones included, without declaring it, and
 * recording a suppressed one.
 */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void rethrow(Throwable thrown) {
        ExceptionUtils.<RuntimeException>throwAs(thrown);
    }

    /** Records suppressed on error, unless both are the same throwable. */
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwAs(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
