package unnamed;

/**
 * A request for an avatar image, by the id of its source.
 */
public final class AvatarRequest {
    public final Source source;

    public AvatarRequest(Source source) {
        this.source = source;
    }

    /** What an avatar is loaded from. */
    public static final class Source {
        public final Object id;

        public Source(Object id) {
            this.id = id;
        }
    }
}
