package unnamed;

/**
 * Base of key parameters, marking whether the key is private.
 */
public abstract class AbstractEncoder {
    public final boolean isPrivate;

    public AbstractEncoder(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
