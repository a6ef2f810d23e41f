package unnamed;

/**
 * The event-listener factory every image loader uses (ImageLoaderOptions): it adds no listener.
 */
public final class EventListenerDefaults {
    public static final EventListenerDefaults DEFAULT = new EventListenerDefaults();

    private EventListenerDefaults() {
    }
}
