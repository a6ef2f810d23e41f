package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface ChatCallback {

    /**
     * Receives an items source and a continuation handle, and returns a plain Object.
     */
    Object invoke(FlowCollector chatItemSet, Continuation continuation);
}
