package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes, on first use, the event LiveData a view model exposes.
 */
public final class LazyFactory implements Function0<Object> {
    public final byte kind;

    public LazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ObservableValue();
    }
}
