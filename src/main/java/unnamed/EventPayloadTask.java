package unnamed;

import kotlin.Unit;

/**
 * Core-thread work on an event's payload. The first commit holds no kind of it, so it only
 * keeps its payload.
 */
public final class EventPayloadTask implements Consumer3 {
    public final EventPayload payload;
    public final byte kind;

    public EventPayloadTask(EventPayload payload, byte kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object core) {
        return Unit.INSTANCE;
    }
}
