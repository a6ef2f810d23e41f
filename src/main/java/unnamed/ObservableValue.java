package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The app's MutableLiveData, with the short names some callers use for its members.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
    public ObservableValue() {
        super();
    }

    public ObservableValue(T value) {
        super(value);
    }

    /** getValue. */
    public T d() {
        return getValue();
    }

    /** getValue. */
    public T currentValue() {
        return getValue();
    }

    /** setValue. */
    public void k(T value) {
        setValue(value);
    }

    /** setValue. */
    public void update(T value) {
        setValue(value);
    }

    /** postValue: sets the value later, on the main thread. */
    public void i(T value) {
        postValue(value);
    }

    /** observe. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
