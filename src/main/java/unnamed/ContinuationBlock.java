/*
 * One lambda class whose kind picks among three actions. Kinds 0 and 1 take a back event and work
 * on a CallbackDispatcher owner; any other kind takes a Throwable and works on a ConnectionHolder
 * owner. The owner must have the type its kind expects, or the cast fails, and every branch
 * returns Unit.
 */
package unnamed;

import androidx.activity.BackEventCompat;

import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ContinuationBlock extends Lambda<Object> implements Consumer3 {
    public final byte kind;
    public final Object owner;

    public ContinuationBlock(Object owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Object enabledCallback = null;
        switch (kind) {
            case 0:
                ((BackEventCompat) obj).getClass();
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.owner;
                CallbackList list = callbackDispatcher.callbacks;
                // Walks the callback list from its end, so the last enabled entry becomes current;
                // with none enabled, currentCallback becomes null.
                ListIterator listIterator = list.listIterator(list.getSize());
                while (listIterator.hasPrevious()) {
                    Object previous = listIterator.previous();
                    if (((DispatchCallback) previous).enabled) {
                        enabledCallback = previous;
                        break;
                    }
                }
                callbackDispatcher.currentCallback = (DispatchCallback) enabledCallback;
                return Unit.INSTANCE;
            case 1:
                ((BackEventCompat) obj).getClass();
                CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher) this.owner;
                // Kind 1 runs the same end-first search, but only while no callback is current.
                if (callbackDispatcher2.currentCallback == null) {
                    CallbackList list2 = callbackDispatcher2.callbacks;
                    ListIterator listIterator2 = list2.listIterator(list2.getSize());
                    while (listIterator2.hasPrevious()) {
                        Object previous2 = listIterator2.previous();
                        if (((DispatchCallback) previous2).enabled) {
                            enabledCallback = previous2;
                            break;
                        }
                    }
                    DispatchCallback found = (DispatchCallback) enabledCallback;
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                ConnectionHolder holder = (ConnectionHolder) this.owner;
                // A null error skips the failure event but not the close that follows.
                if (error != null) {
                    holder.outcome.emit(new FailureEvent(error));
                }
                if (holder.lazyConnection.value != PlatformHelper.variantFourteen) {
                    ((ConnectionHandle) holder.lazyConnection.getValue()).close();
                }
                return Unit.INSTANCE;
        }
    }
}
