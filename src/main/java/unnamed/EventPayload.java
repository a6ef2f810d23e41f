package unnamed;

/**
 * The content of a one-shot event that a screen hands to the core thread (EventPayloadTask).
 */
public final class EventPayload {
}
