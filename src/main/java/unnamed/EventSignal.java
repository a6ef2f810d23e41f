package unnamed;

/**
 * An event that carries nothing but its arrival.
 */
public final class EventSignal {
}
