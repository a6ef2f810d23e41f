package unnamed;

/**
 * Shared models; Default is the one a component factory builds when nothing else is given.
 */
public final class SharedModels {
    private SharedModels() {
    }

    /** The default model. */
    public static final class Default {
    }
}
