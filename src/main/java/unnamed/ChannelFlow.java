/*
 * Turns a subclass's producer into a Flow. collect opens a coroutine scope, starts a producer
 * coroutine through produceChannel that runs collectTo, and forwards every received element to the
 * collector with emitAll. The context, capacity and overflow policy fixed at construction
 * configure that producer channel.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ChannelFlow implements Flow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow overflowPolicy) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = overflowPolicy;
    }

    public String getName() {
        return null;
    }

    public ReceiveChannel produceChannel(CoroutineScope launchScope) {
        int i = this.capacity;
        // A capacity of -3 is passed on as -2, which is Channel.BUFFERED in kotlinx.coroutines.
        if (i == -3) {
            i = -2;
        }
        Function2 producerBlock = (scope, cont) -> collectTo((ProducerScope) scope, (Continuation) cont);
        // ATOMIC start means the producer begins running even if the scope is cancelled before it
        // is dispatched.
        return ProduceKt.produce(launchScope, this.context, i, this.onBufferOverflow, CoroutineStart.ATOMIC, null, producerBlock);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collectResult = CoroutineScopeKt.coroutineScope((scope, cont) -> FlowKt.emitAll(collector, produceChannel((CoroutineScope) scope), (Continuation) cont), continuation);
        // Returns the suspension marker while collection is still pending, and Unit once it has
        // finished.
        return collectResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collectResult : Unit.INSTANCE;
    }

    /**
     * Implemented by subclasses to send elements into the producer scope.
     */
    public abstract Object collectTo(ProducerScope scope, Continuation continuation);

    @Override
    public String toString() {
        // Only values that differ from the defaults are listed, as in "Sub[capacity=64]" for a
        // subclass with a named capacity and no other changes.
        ArrayList arrayList = new ArrayList(4);
        String name = getName();
        if (name != null) {
            arrayList.add(name);
        }
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('[');
        sb.append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null));
        sb.append(']');
        return sb.toString();
    }
}
