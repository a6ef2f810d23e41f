package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer that passes each new value to a function.
 */
public final class ConsumerWrapper implements Observer<Object> {
    public final Function1 block;

    public ConsumerWrapper(Function1 block, byte kind) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        block.invoke(value);
    }
}
