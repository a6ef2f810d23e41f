package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public interface ChatCallback {

    /**
     * Receives a flow collector and a continuation, and returns a plain Object.
     */
    Object invoke(FlowCollector collector, Continuation continuation);
}
