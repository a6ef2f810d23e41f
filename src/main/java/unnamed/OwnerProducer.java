package unnamed;

/**
 * Gives the fragment that owns a view model (kind 26: the fragment itself).
 */
public final class OwnerProducer implements Action {
    public final Object fragment;
    public final byte kind;

    public OwnerProducer(Object fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}
