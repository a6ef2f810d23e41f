package unnamed;

/**
 * Whether only FIPS-validated primitives may be registered. Off unless set.
 */
public final class RuntimeFlags {
    static volatile boolean fipsOnly;

    private RuntimeFlags() {
    }

    public static boolean isEnabled() {
        return fipsOnly;
    }
}
