package unnamed;

/**
 * Keeps the target it is given. The flag goes unchanged to AbstractEncoder.
 */
public abstract class AbstractHandle extends AbstractEncoder {
    public final DelegateTarget delegate;

    public AbstractHandle(boolean flag, DelegateTarget sink) {
        super(flag);
        this.delegate = sink;
    }
}
