package unnamed;

/**
 * Makes, on first use, the event LiveData a view model exposes.
 */
public final class LazyFactory implements Action {
    public final byte kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ObservableValue();
    }
}
