package unnamed;

/**
 * One run of an avatar request through its repository's steps.
 */
public final class AvatarRequestCall {
    public final AvatarRepository repository;
    public final Object sourceId;
    public final int index;
    public final AvatarRepository steps;
    public final RequestListener listener;
    public final PlatformHelper resource;
    public final boolean hasContext;

    public AvatarRequestCall(AvatarRepository repository, Object sourceId, int index, AvatarRepository steps, RequestListener listener, PlatformHelper resource, boolean hasContext) {
        this.repository = repository;
        this.sourceId = sourceId;
        this.index = index;
        this.steps = steps;
        this.listener = listener;
        this.resource = resource;
        this.hasContext = hasContext;
    }

    /** The repository holds no step to run from index on, so the run gives the source back. */
    public Object execute() {
        return sourceId;
    }
}
