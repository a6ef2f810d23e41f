package unnamed;

/**
 * One entry of a navigation back stack: the destination shown.
 */
public final class BackStackEntry {
    public final Destination destination;

    public BackStackEntry(int destinationId) {
        this.destination = new Destination(destinationId);
    }

    /** A navigation destination, by its id. */
    public static final class Destination {
        public final int id;

        public Destination(int id) {
            this.id = id;
        }
    }
}
