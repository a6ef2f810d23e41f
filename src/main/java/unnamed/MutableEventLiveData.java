package unnamed;

/**
 * A LiveData of one-shot events.
 */
public class MutableEventLiveData<T> extends ObservableValue<ConsumableEvent<T>> {
    /** Posts value as a new event, from any thread. */
    public void postEvent(T value) {
        postValue(new ConsumableEvent<>(value));
    }
}
