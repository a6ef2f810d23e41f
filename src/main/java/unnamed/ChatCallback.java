package unnamed;

public interface ChatCallback {

    /**
     * Receives an items source and a continuation handle, and returns a plain Object.
     */
    Object invoke(ChatItemsSource chatItemSet, ContinuationHandle continuation);
}
