package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * Keeps the target it is given. The flag goes unchanged to AsymmetricKeyParameter.
 */
public abstract class AbstractHandle extends AsymmetricKeyParameter {
    public final DelegateTarget delegate;

    public AbstractHandle(boolean flag, DelegateTarget sink) {
        super(flag);
        this.delegate = sink;
    }
}
