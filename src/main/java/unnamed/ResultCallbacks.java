package unnamed;

/**
 * Result transforms selected by kind. Kind 25 answers 403: the messaging service was bound as a
 * fallback after starting it failed with 402.
 */
public final class ResultCallbacks implements ResultTransform {
    public final byte kind;

    public ResultCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(AsyncResult result) {
        switch (kind) {
            case 25:
                return 403;
            default:
                throw new IllegalArgumentException("No result transform of kind " + kind);
        }
    }
}
